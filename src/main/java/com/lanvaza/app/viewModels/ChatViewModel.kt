/*
 * Sends a chat message to a group and gives back LiveData that the caller observes for the result.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class ChatViewModel : ViewModel() {

    private lateinit var sendMessageLiveData: MutableLiveData<ResponseData<Any>>

    fun sendMessage(
            groupId: Int, message: String,
    ): MutableLiveData<ResponseData<Any>> {
        // Each call replaces the field with a new LiveData, so observers of an earlier returned
        // instance get nothing from later sends.
        sendMessageLiveData = MutableLiveData()
        NetworkManager.requestData(
                RetrofitClient.getApiInterface().sendMessage(groupId, message),
                "group/sendpushallgroupusers",
                sendMessageLiveData)
        return sendMessageLiveData
    }

}
