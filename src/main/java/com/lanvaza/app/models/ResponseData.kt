/*
 * Wraps a Gson-parsed server reply together with a local status; the companion factories tag an
 * existing reply SUCCESS, or build new ERROR and LOADING instances.
 */
package com.lanvaza.app.models

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.network.Status

data class ResponseData<T>(

    @SerializedName("message")
     var message: String? = "",
    @SerializedName("success")
     var success: Int = 0,
    @SerializedName("data")
     var data: T?,
     var status: Status,
    var key: String? = ""
) {

    companion object {

        fun <T> success(data: ResponseData<T>?): ResponseData<T> {
            // A null reply becomes an ERROR with a fixed message and null data, so callers always
            // receive a non-null result.
            when (data) {
                is ResponseData -> {
                    // The same instance is mutated and returned, not copied.
                    data.status = Status.SUCCESS
                    return data
                }
                else -> return error("HomeResponseModel not Available", null)
            }
        }

        fun <T> error(msg: String, data: T?): ResponseData<T> {
            return ResponseData(message = msg, data = data, status = Status.ERROR)
        }

        fun <T> loading(data: T?): ResponseData<T> {
            return ResponseData(data = data, status = Status.LOADING)
        }
    }
}
