/*
 * Sends subscription requests and returns their results as LiveData. startSubscription sends
 * key/value pairs supplied by the caller, and getSubscriptionDetail takes no input. Both build a
 * Retrofit Call, create a new MutableLiveData, and hand both with a path string to
 * NetworkManager.requestData before returning that holder.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.subscription.SubscriptionDetail
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

import retrofit2.Call

class SubscriptionViewModel : ViewModel() {

    private lateinit var startSubscriptionLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var subscriptionDetailLiveData: MutableLiveData<ResponseData<SubscriptionDetail>>

    //Start Subscription
    fun startSubscription(map: HashMap<String, String>): MutableLiveData<ResponseData<Any>> {
        // The map is passed on as is, with no check here, so the caller sets every field and value
        // sent, and an empty map is still sent.
        startSubscriptionLiveData = MutableLiveData()

        val startSubscription: Call<ResponseData<Any>> = RetrofitClient.getApiInterface().subscription(map)

        NetworkManager.requestData(
            startSubscription,
            "subscription/subscriptionAndroid",
            startSubscriptionLiveData
        )
        return startSubscriptionLiveData
    }

    fun getSubscriptionDetail(): MutableLiveData<ResponseData<SubscriptionDetail>> {
        // A new holder per call, so a repeated fetch is observed apart from earlier ones.
        subscriptionDetailLiveData = MutableLiveData()

        val startSubscription: Call<ResponseData<SubscriptionDetail>> = RetrofitClient.getApiInterface().getSubscriptionDetail()

        NetworkManager.requestData(
                startSubscription,
                "subscription/getsubscriptiondetails",
                subscriptionDetailLiveData
        )
        return subscriptionDetailLiveData
    }
}
