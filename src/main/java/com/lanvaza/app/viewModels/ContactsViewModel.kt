/*
 * Fetches the list of user profiles and returns LiveData that the caller observes for whatever
 * NetworkManager.requestData delivers.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class ContactsViewModel : ViewModel() {
    private lateinit var userProfileListResponseModelLive: MutableLiveData<ResponseData<UserProfileListResponseModel>>

    fun getUserProfileList(): MutableLiveData<ResponseData<UserProfileListResponseModel>> {
        RetrofitClient.getApiInterface().getUserProfileList().let {
            // The field is set inside let before it is returned, so the lateinit read cannot fail;
            // every call makes a new LiveData and leaves earlier observers untouched.
            userProfileListResponseModelLive = MutableLiveData()
            NetworkManager.requestData(it, "user/getallprofiles", userProfileListResponseModelLive)
        }
        return userProfileListResponseModelLive
    }

}
