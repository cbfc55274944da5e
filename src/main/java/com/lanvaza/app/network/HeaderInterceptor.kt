/*
 * Adds identifying and session headers to each outgoing OkHttp request, then passes the rebuilt
 * request down the chain.
 */
package com.lanvaza.app.network

import com.lanvaza.app.helpers.PreferenceHelper
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder().method(original.method(), original.body())
        // Stored values are added only when the helper returns non-null, so requests made before
        // login carry no key, token or user_id headers. device_type and version are always sent.
        PreferenceHelper.getAPIKey()?.let { requestBuilder.addHeader("x_api_key", it) }
        PreferenceHelper.getAccessToken()?.let { requestBuilder.addHeader("access_token", it) }
        PreferenceHelper.getDeviceToken()?.let { requestBuilder.addHeader("device_token", it) }
        requestBuilder.addHeader("device_type", "android")
        PreferenceHelper.getUserId()?.let { requestBuilder.addHeader("user_id", it) }
        requestBuilder.addHeader("version", "1.0.10")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
