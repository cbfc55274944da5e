/*
 * Requests the notification list and the actions taken on it: accepting or declining a group
 * invitation, clearing all notifications and clearing the badge. Each method gets a call from
 * RetrofitClient's API interface, passes it with a path string and a LiveData to
 * NetworkManager.requestData, and returns that LiveData for the caller to observe. The list uses
 * one LiveData for the ViewModel's whole lifetime, while every action method makes a new one on
 * each call.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.notification.Notification
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class NotificationViewModel : ViewModel() {

    /**
     * Created once with the ViewModel and reused, so a screen that observes it a single time sees
     * the list from every later getNotificationList call.
     */
    private val notificationListLiveData = MutableLiveData<ResponseData<Notification>>()
    /**
     * This and the fields below are reassigned on every call of their method, so each holds only
     * the newest action's LiveData.
     */
    private lateinit var acceptGroupInvitationLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var declineGroupInvitationLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var clearNotificationLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var clearNotificationBadgeLiveData: MutableLiveData<ResponseData<Any>>

    fun getNotificationList() : MutableLiveData<ResponseData<Notification>>{
        val call = RetrofitClient.getApiInterface().getNotificationList()
        NetworkManager.requestData(
            call,
            "notification/notificationlisting",
            notificationListLiveData
        )
        return notificationListLiveData
    }

    /**
     * Both ids are passed through unchanged. declineGroupInvitation takes the same pair and
     * differs only in the call and the path string.
     */
    fun acceptGroupInvitation(
        notificationId: Int,
        groupId: Int
    ): MutableLiveData<ResponseData<Any>> {
        acceptGroupInvitationLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().acceptGroupInvitation(notificationId, groupId)
        NetworkManager.requestData(
            call,
            "group/acceptInvitationGroup",
            acceptGroupInvitationLiveData
        )
        return acceptGroupInvitationLiveData
    }

    fun declineGroupInvitation(
        notificationId: Int,
        groupId: Int
    ): MutableLiveData<ResponseData<Any>> {
        declineGroupInvitationLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().declineGroupInvitation(notificationId, groupId)
        NetworkManager.requestData(
            call,
            "group/rejectInvitationGroup",
            declineGroupInvitationLiveData
        )
        return declineGroupInvitationLiveData
    }

    /**
     * Sends no ids. clearNotificationBadge has the same shape, with its own call and path string.
     */
    fun clearNotification(): MutableLiveData<ResponseData<Any>> {
        clearNotificationLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().clearNotification()
        NetworkManager.requestData(
            call,
            "user/clearallnotification",
            clearNotificationLiveData
        )
        return clearNotificationLiveData
    }
    fun clearNotificationBadge(): MutableLiveData<ResponseData<Any>> {
        clearNotificationBadgeLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().clearNotificationBadge()
        NetworkManager.requestData(
            call,
            "user/clearallnotificationbadge",
            clearNotificationBadgeLiveData
        )
        return clearNotificationBadgeLiveData
    }
}
