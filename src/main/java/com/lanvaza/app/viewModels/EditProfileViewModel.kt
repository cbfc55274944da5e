/*
 * Uploads an edited profile as a multipart request. The name and phone number go as plain-text
 * parts, with an optional image part. The method returns LiveData for the response.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileViewModel : ViewModel() {

    private lateinit var editProfileResponseDataLive: MutableLiveData<ResponseData<LoginResponseModel>>

    fun editProfile(name: String, phoneNo: String, imageFilePath: String?): MutableLiveData<ResponseData<LoginResponseModel>> {
        val nameReq = RequestBody.create(MediaType.parse("text/plain"), name)
        val phoneNoReq = RequestBody.create(MediaType.parse("text/plain"), phoneNo)
        val body: MultipartBody.Part?
        if (imageFilePath != null && imageFilePath.isNotEmpty()) {
            val file = File(imageFilePath)
            // OkHttp reads the file contents when the request body is written, not at this point.
            val fileReq = RequestBody.create(MediaType.parse("image/*"), file)
            body = MultipartBody.Part.createFormData("profile_pic", file.name, fileReq)
        } else {
            body = null
        }

        RetrofitClient.getApiInterface().editProfile(nameReq, phoneNoReq, body).let {
            // A new LiveData is made on each call; observe the instance returned by this call.
            editProfileResponseDataLive = MutableLiveData()
            NetworkManager.requestData(it, "general/registerWithEmail", editProfileResponseDataLive)
        }
        return editProfileResponseDataLive
    }
}
