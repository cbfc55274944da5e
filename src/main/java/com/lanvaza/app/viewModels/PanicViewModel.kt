/*
 * Starts the panic-responder requests: setting the responder flag, loading the responder list,
 * adding responders and triggering a panic. Each method creates a new MutableLiveData, gets a call
 * from RetrofitClient's API interface, hands both with a path string to
 * NetworkManager.requestData, and returns that LiveData. Each field keeps only the latest instance
 * for its method, so an earlier observer gets no result from a later call.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.PanicRespondersListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class PanicViewModel : ViewModel() {

    private lateinit var panicRespondersListLiveData: MutableLiveData<ResponseData<PanicRespondersListResponse>>
    private lateinit var updatePanicResponderLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var addPanicResponderLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var triggerPanicLiveData: MutableLiveData<ResponseData<Any>>

    /**
     * The flag string is passed through as given; this method does not check its value.
     */
    fun updateAsPanicResponder(flag: String): MutableLiveData<ResponseData<Any>> {
        updatePanicResponderLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().updatePanicResponder(flag)
        NetworkManager.requestData(
            call,
            "user/updatepanicresponder",
            updatePanicResponderLiveData
        )
        return updatePanicResponderLiveData
    }
    /**
     * A new LiveData on each call, so every reload of the list is delivered to a separate
     * instance.
     */
    fun getPanicRespondersList(): MutableLiveData<ResponseData<PanicRespondersListResponse>> {
        panicRespondersListLiveData = MutableLiveData<ResponseData<PanicRespondersListResponse>>()
        val call = RetrofitClient.getApiInterface().getPanicResponderList()
        NetworkManager.requestData(
            call,
            "user/getpanicrespondersprofiles",
            panicRespondersListLiveData
        )
        return panicRespondersListLiveData
    }

    /**
     * Both id strings reach the API unchanged, so the caller must apply any formatting they need.
     */
    fun addPanicResponder(
        userIds: String,
        addedUserIds: String
    ): MutableLiveData<ResponseData<Any>> {
        addPanicResponderLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().addPanicResponder(userIds, addedUserIds)
        NetworkManager.requestData(
            call,
            "user/addresponders",
            addPanicResponderLiveData
        )
        return addPanicResponderLiveData
    }

    /**
     * Takes no arguments, so every trigger builds the same request.
     */
    fun triggerPanic(): MutableLiveData<ResponseData<Any>> {
        triggerPanicLiveData = MutableLiveData<ResponseData<Any>>()
        val call = RetrofitClient.getApiInterface().triggerPanic()
        NetworkManager.requestData(
            call,
            "user/sendnotificationpaniccontacts",
            triggerPanicLiveData
        )
        return triggerPanicLiveData
    }
}
