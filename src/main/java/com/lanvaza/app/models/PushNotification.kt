/*
 * Enumerates push notification kinds; a valueOf lookup needs the exact, case-sensitive spelling
 * listed.
 */
package com.lanvaza.app.models

enum class PushNotification {
    groupInvitaion, followUnfollow, uploadStory, tagedUser, panicAlerts, chatMsg, panicTrigger, commentToGroupStory, commentToStory, uploadGroupStory, tagedGroupUser, groupStoryCommentTag, storyCommentTag;
}
