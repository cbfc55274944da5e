package com.lanvaza.app.utils

object Constants {

    /**
     * Id of the group whose chat is on screen, 0 when none is. ChatFragment sets it and
     * MyFirebaseMessagingService reads it to skip notifications for that group.
     */
    var currentGroupId: Int = 0
}
