/*
 * Chat message model that Firebase Realtime Database maps to and from. Fields and getters are
 * stored, while members marked Exclude stay local. messageTime is written as the server timestamp
 * placeholder, read back through setMessageTime, and used by the display-time and time getters.
 */
package com.lanvaza.app.models

import com.google.firebase.database.Exclude
import com.google.firebase.database.ServerValue
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.helpers.firebase.FirebaseUtils
import com.lanvaza.app.utils.GeneralUtils

class ChatData {
    var senderId: String? = null

    @Exclude
    var senderName: String? = null

    /**
     * Compares senderId with the stored user id as text, so a null senderId gives false.
     */
    @get:Exclude
    val isMyMessage: Boolean
        get() = senderId == PreferenceHelper.getUserId().toString()

    var message: String? = null

    @Exclude
    var name: String? = null

    @Exclude
    var messageDate: String? = null
    private var messageTime: Long = 0

    var mediaUrl: String? = null
    var messageType: String? = null

    /**
     * The getter and setter types differ on purpose. On write Firebase sends the placeholder map
     * and the server stores its own time. On read the stored number arrives through
     * setMessageTime, and until then messageTime stays 0.
     */
    fun getMessageTime(): Map<String, String> {
        return ServerValue.TIMESTAMP
    }

    fun setMessageTime(messageTime: Long) {
        this.messageTime = messageTime
    }

    @get:Exclude
    val messageDisplayTime: String
        get() = FirebaseUtils.messageTime(messageTime)

    @Exclude
    fun getDecodedMessage(): String? {
        return GeneralUtils.decode(message)
    }

    /**
     * Raw milliseconds, which is 0 on an instance not yet read from the database.
     */
    @get:Exclude
    val time: Long
        get() = messageTime

    /**
     * Full media URL for the stored media path; the lanvaza.media.url system property points it
     * at another media host (tests, the start runner).
     */
    @get:Exclude
    val aWSMediaUrl: String
        get() = System.getProperty("lanvaza.media.url", "https://media.example/") + mediaUrl

}
