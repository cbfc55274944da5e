/*
 * Requests a password reset for an email address and returns LiveData for the outcome.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class ForgetPasswordViewModel : ViewModel() {

    private lateinit var resetPasswordResponseDataLive: MutableLiveData<ResponseData<Any>>

    fun resetPassword(email: String): MutableLiveData<ResponseData<Any>> {
        RetrofitClient.getApiInterface().resetPassword(email).let {
            // Assigned before the return, so the lateinit field is always set when read; instances
            // returned by earlier calls are not updated by later ones.
            resetPasswordResponseDataLive = MutableLiveData()
            NetworkManager.requestData(it, "user/logout", resetPasswordResponseDataLive)
        }
        return resetPasswordResponseDataLive
    }
}
