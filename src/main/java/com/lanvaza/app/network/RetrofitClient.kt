package com.lanvaza.app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val apiEndPoints: ApiEndPoints
    private val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val headerInterceptor: HeaderInterceptor = HeaderInterceptor()

    init {
        // Lenient parsing accepts slightly malformed JSON instead of failing the call.
        val gson: Gson = GsonBuilder().setLenient().create()
        // Long limits allow slow uploads and responses: 1 minute to connect, 2 to write, 3 to
        // read.
        httpClient.connectTimeout(1, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES)
        httpClient.retryOnConnectionFailure(true)
        addInterceptors()

        // Built once when the object is first used; every caller shares this instance. The
        // lanvaza.api.url system property points it at another server (tests, the start runner).
        apiEndPoints = Retrofit.Builder()
                .baseUrl(System.getProperty("lanvaza.api.url", "https://api.sample-backend.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build()
                .create(ApiEndPoints::class.java)
    }

    /**
     * Object that have access to all the api method endpoints
     */
    fun getApiInterface(): ApiEndPoints {
        return apiEndPoints
    }

    private fun addInterceptors() {
         // Prevents the header interceptor from being added twice to the shared builder.
         if (!httpClient.interceptors().contains(headerInterceptor)) {
            httpClient.addInterceptor(headerInterceptor)
        }
    }


}
