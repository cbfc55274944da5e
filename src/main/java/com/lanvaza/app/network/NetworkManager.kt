/*
 * Runs a Retrofit call asynchronously and reports its outcome through a LiveData holder. It posts
 * a loading state first, then one success or error state when the callback fires. Successful
 * bodies are tagged with the caller's key. Status codes 401, 402 and 426 map to fixed messages,
 * other error bodies are parsed for a server message, and transport failures are mapped by
 * exception type. postValue lets these updates come from whichever thread runs the callback.
 */
package com.lanvaza.app.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.utils.Logg
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Class for  Api call services
 */
object NetworkManager {
    val TAG = NetworkManager::class.java.simpleName.toString()
    const val SERVER_ERROR = "Server Error !"
    const val PLEASE_TRY_AGAIN = "Please try again later\u2026"
    const val NETWORK_ERROR = "Oops, the internet is not working. Please check the connection and try again."
    const val SESSION_EXPIRE_MSG = "Session Expire Please Login Again !"
    const val FORCE_UPDATE = "There is newer version available for  download! please update the app on by visiting the App Store"
    const val SUBSCRIPTION_EXPIRE = "Your subscription has been expired. Please subscribe again to use the app."
    val gson = Gson()
    /**
     * The key is written onto a successful body so an observer shared by several requests can tell
     * which one answered. Error states carry a null payload and no key.
     */
    fun <T> requestData(call: Call<ResponseData<T>>, key: String, responseData: MutableLiveData<ResponseData<T>>) {
        responseData.postValue(ResponseData.loading(null))
        call.enqueue(object : Callback<ResponseData<T>> {
            override fun onResponse(call: Call<ResponseData<T>>?, response: Response<ResponseData<T>>?) {
                Logg.i(TAG, response?.headers()?.get("link").toString())
                response as Response<ResponseData<T>>
                if (response.isSuccessful) {
                    // body() can be null even on a successful status, for example with an empty
                    // response. In that case no key is set and the success state carries null.
                    response.body()?.key = key
                    responseData.postValue(ResponseData.success(response.body()))
                    return
                }
                try {
                    if (response.code() == 401) {
                        responseData.postValue(ResponseData.error(SESSION_EXPIRE_MSG, null))
                        return
                    } else if (response.code() == 402) {
                        responseData.postValue(ResponseData.error(SUBSCRIPTION_EXPIRE, null))
                        return
                    } else if (response.code() == 426) {
                        responseData.postValue(ResponseData.error(FORCE_UPDATE, null))
                        return
                    }
                    // Error bodies are expected in the same ResponseData shape. If parsing throws,
                    // the catch below falls back to SERVER_ERROR.
                    val responseError = gson.fromJson(response.errorBody()?.charStream(), ResponseData::class.java)
                    call?.let {
                        responseData.postValue(ResponseData.error(responseError.message ?: SERVER_ERROR, null))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    responseData.postValue(ResponseData.error(SERVER_ERROR, null))
                }
            }

            override fun onFailure(call: Call<ResponseData<T>>, t: Throwable?) {
                Logg.e(TAG, "onFailure " + t?.localizedMessage)
                // A cancelled call posts nothing, so the observer is left at the loading state
                // posted at the start.
                if (call.isCanceled) {
                    Logg.e(TAG, "request was cancelled")
                } else {
                    // ConnectException and UnknownHostException both count as lost connectivity, a
                    // timeout suggests trying again, and any other throwable is reported as a
                    // server error.
                    responseData.postValue(
                            ResponseData.error(
                                    when (t) {
                                        is ConnectException -> NETWORK_ERROR
                                        is SocketTimeoutException -> PLEASE_TRY_AGAIN
                                        is UnknownHostException -> NETWORK_ERROR
                                        else -> SERVER_ERROR
                                    }, null
                            )
                    )
                }
            }
        })
    }


}
