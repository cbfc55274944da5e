/*
 * Builds and starts the key, sign-up and login requests and hands each result back as a LiveData
 * for the caller to observe. Each method turns its arguments into request parts or plain values
 * and obtains a call from RetrofitClient's API interface. It then passes that call, a path string
 * and a newly created MutableLiveData to NetworkManager.requestData and returns that same
 * LiveData. The sign-up and login methods also add the device's time-zone offset and the fixed
 * device type "android". No call order is needed, since each method writes only its own field and
 * reads none of the others.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.GenerateKeyResponseModel
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.models.login.SocialLoginResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient
import com.lanvaza.app.utils.DateTimeUtils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginViewModel : ViewModel() {

    /**
     * Each field holds only the LiveData from the latest call of its method; a new call replaces
     * it, so an observer of an earlier result gets nothing from later calls.
     */
    private lateinit var apiKeyLiveData: MutableLiveData<ResponseData<GenerateKeyResponseModel>>
    private lateinit var signUpResponseDataLive: MutableLiveData<ResponseData<LoginResponseModel>>
    private lateinit var loginResponseDataLive: MutableLiveData<ResponseData<LoginResponseModel>>
    private lateinit var socialLoginResponseDataLive: MutableLiveData<ResponseData<SocialLoginResponseModel>>
    private lateinit var socialSignUpResponseDataLive: MutableLiveData<ResponseData<LoginResponseModel>>

    /**
     * The key request takes no parameters. The LiveData is created before requestData is called,
     * so the instance requestData receives is the one returned.
     */
    fun getApiKey(): MutableLiveData<ResponseData<GenerateKeyResponseModel>> {

        val call = RetrofitClient.getApiInterface().getKey()
        apiKeyLiveData = MutableLiveData()
        NetworkManager.requestData(call, "key/generatekey", apiKeyLiveData)
        return apiKeyLiveData
    }

    /**
     * Each text value is sent as its own text/plain part. The login type is fixed to "0" here,
     * while socialSignUp takes it from the caller.
     */
    fun signUp(
        name: String, userName: String, email: String,
        password: String, phoneNo: String, deviceTokens: String, imageFilePath: String?
    ): MutableLiveData<ResponseData<LoginResponseModel>> {

        val namePart =
            RequestBody.create(MediaType.parse("text/plain"), name)
        val userNamePart =
            RequestBody.create(MediaType.parse("text/plain"), userName)
        val emailPart =
            RequestBody.create(MediaType.parse("text/plain"), email)
        val passPart =
            RequestBody.create(MediaType.parse("text/plain"), password)
        val phoneNoPart =
            RequestBody.create(MediaType.parse("text/plain"), phoneNo)
        val loginTypePart =
            RequestBody.create(MediaType.parse("text/plain"), "0")
        // The offset is read from DateTimeUtils each time a request is built, so it follows the
        // device setting at that moment.
        val timeZonePart =
            RequestBody.create(
                MediaType.parse("text/plain"),
                DateTimeUtils.getTimeZoneOffset()
            )
        val deviceTypePart =
            RequestBody.create(MediaType.parse("text/plain"), "android")
        val deviceTokensPart =
            RequestBody.create(MediaType.parse("text/plain"), deviceTokens)

        // This stays null when no usable path is given, and that null is passed straight to
        // apiInterface.signUp, whose parameter therefore takes a nullable part.
        var filePart: MultipartBody.Part? = null
        // A path that is null, empty or the literal text "null" counts as no picture. For example,
        // "null" skips the upload instead of pointing File at a path named null.
        if (imageFilePath != null && imageFilePath.isNotEmpty() && imageFilePath != "null") {
            val file = File(imageFilePath)
            // The file is not opened or checked here; OkHttp reads it only when the body is
            // written, so a missing file fails when the request is sent, not in this method.
            val requestFile =
                RequestBody.create(MediaType.parse("image/*"), file)
            // MultipartBody.Part is used to send also the actual file name
            filePart = MultipartBody.Part.createFormData("profile_pic", file.name, requestFile)
        }

        val apiInterface = RetrofitClient.getApiInterface()
        val call = apiInterface.signUp(
            namePart,
            userNamePart,
            emailPart,
            passPart,
            phoneNoPart,
            loginTypePart,
            timeZonePart,
            deviceTypePart,
            deviceTokensPart,
            filePart
        )
        // A new LiveData for every call, so each sign-up attempt gets its own result.
        signUpResponseDataLive = MutableLiveData<ResponseData<LoginResponseModel>>()
        NetworkManager.requestData(
            call,
            "general/registerWithEmail",
            signUpResponseDataLive
        )
        return signUpResponseDataLive
    }

    /**
     * Uses the same multipart layout as signUp but with no password part. It adds a socialMediaId
     * part and takes loginType from the caller, and it hands requestData the same path string that
     * signUp uses.
     */
    fun socialSignUp(
        name: String, userName: String, email: String,
        phoneNo: String, socialMediaId: String, loginType: String, deviceTokens: String, imageFilePath: String?
    ): MutableLiveData<ResponseData<LoginResponseModel>> {

        val namePart =
            RequestBody.create(MediaType.parse("text/plain"), name)
        val userNamePart =
            RequestBody.create(MediaType.parse("text/plain"), userName)
        val emailPart =
            RequestBody.create(MediaType.parse("text/plain"), email)
        val phoneNoPart =
            RequestBody.create(MediaType.parse("text/plain"), phoneNo)
        val loginTypePart =
            RequestBody.create(MediaType.parse("text/plain"), loginType)
        val socialMediaIdPart =
            RequestBody.create(MediaType.parse("text/plain"), socialMediaId)
        val timeZonePart =
            RequestBody.create(
                MediaType.parse("text/plain"),
                DateTimeUtils.getTimeZoneOffset()
            )
        val deviceTypePart =
            RequestBody.create(MediaType.parse("text/plain"), "android")
        val deviceTokensPart =
            RequestBody.create(MediaType.parse("text/plain"), deviceTokens)

        var filePart: MultipartBody.Part? = null
        if (imageFilePath != null && imageFilePath.isNotEmpty() && imageFilePath != "null") {
            val file = File(imageFilePath)
            val requestFile =
                RequestBody.create(MediaType.parse("image/*"), file)
            // MultipartBody.Part is used to send also the actual file name
            filePart = MultipartBody.Part.createFormData("profile_pic", file.name, requestFile)
        }

        val apiInterface = RetrofitClient.getApiInterface()
        // Parts are matched to the interface parameters by position, and since every part is a
        // RequestBody, a swap would still compile. Note that timeZonePart comes before
        // loginTypePart here, unlike in signUp.
        val call = apiInterface.socialSignUp(
            namePart,
            userNamePart,
            emailPart,
            phoneNoPart,
            socialMediaIdPart,
            timeZonePart,
            loginTypePart,
            deviceTypePart,
            deviceTokensPart,
            filePart
        )
        socialSignUpResponseDataLive = MutableLiveData<ResponseData<LoginResponseModel>>()
        NetworkManager.requestData(
            call,
            "general/registerWithEmail",
            socialSignUpResponseDataLive
        )
        return socialSignUpResponseDataLive
    }


    /**
     * Sends plain strings rather than multipart parts. The offset and "android" are added here, so
     * callers supply only the credentials and the device token.
     */
    fun login(
        email: String, password: String, deviceToken: String
    ): MutableLiveData<ResponseData<LoginResponseModel>> {

        val timeZoneOffset = DateTimeUtils.getTimeZoneOffset()

        val apiInterface = RetrofitClient.getApiInterface()
        val call = apiInterface.login(
            email,
            password,
            timeZoneOffset,
            "android",
            deviceToken
        )

        loginResponseDataLive = MutableLiveData<ResponseData<LoginResponseModel>>()
        NetworkManager.requestData(
            call,
            "general/login",
            loginResponseDataLive
        )
        return loginResponseDataLive

    }

    /**
     * Identifies the user by loginType and socialMediaId instead of a password. It passes
     * requestData the same path string as login, but the result is typed as
     * SocialLoginResponseModel.
     */
    fun socialLogin(
        loginType: String,
        socialMediaId: String,
        deviceToken: String
    ): MutableLiveData<ResponseData<SocialLoginResponseModel>> {

        val timeZoneOffset = DateTimeUtils.getTimeZoneOffset()

        val apiInterface = RetrofitClient.getApiInterface()
        val call = apiInterface.socialLogin(
            loginType,
            socialMediaId,
            timeZoneOffset,
            "android",
            deviceToken
        )

        socialLoginResponseDataLive = MutableLiveData<ResponseData<SocialLoginResponseModel>>()
        NetworkManager.requestData(
            call,
            "general/login",
            socialLoginResponseDataLive
        )
        return socialLoginResponseDataLive

    }
}
