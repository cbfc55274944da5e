/*
 * Builds Realtime Database queries for group chats. Group records live under "groups" and messages
 * live under "group_messages", keyed by group id. Callers attach listeners to the returned
 * queries, and sendMessage is the one method here that writes.
 */
package com.lanvaza.app.helpers.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.lanvaza.app.models.ChatData

object FirebaseHelper {
    /**
     * Page size for the first load and for each older page.
     */
    var MESSAGE_LIST_SIZE = 20
        private set
    private val groupChatReference =
        FirebaseDatabase.getInstance().reference.child("group_messages")

    private val groupReference =
        FirebaseDatabase.getInstance().reference.child("groups")

    fun groupObserver(groupId: String): Query {
        return groupReference.child(groupId)
    }

    fun getChatData(chatId: String): Query {
        return groupChatReference.child(chatId).limitToLast(MESSAGE_LIST_SIZE)
    }

    /**
     * Orders by messageTime and keeps the last 20 at or before lastTimeStamp; endAt is inclusive,
     * so the message at lastTimeStamp comes back again.
     */
    fun getMoreMessage(groupId: String, lastTimeStamp: Long): Query {
        return groupChatReference.child(groupId).orderByChild("messageTime")
            .limitToLast(MESSAGE_LIST_SIZE).endAt(lastTimeStamp.toDouble())
    }

    fun sendMessage(groupId: String, chatData: ChatData) {
        // push() adds a child under a generated key, and setValue stores ChatData's getters,
        // including the server timestamp placeholder.
        groupChatReference.child(groupId).push().setValue(chatData)
    }

    /**
     * The +1 skips the message already shown, so for last time 1000 the query starts at 1001.
     */
    fun setChatChildListener(groupId: String, lastTimeStamp: Long): Query {
        return groupChatReference.child(groupId).orderByChild("messageTime")
            .startAt((lastTimeStamp + 1).toDouble())
    }
    fun removeChatChildListener(groupId: String): Query {
        return groupChatReference.child(groupId)
    }

}
