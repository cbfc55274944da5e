/*
 * Fetches home-screen data: getHomeData builds the API call, creates a fresh LiveData, passes both
 * to NetworkManager.requestData with the user/homescreen path, and returns that LiveData.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.HomeResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class HomeViewModel : ViewModel() {
    private lateinit var homeDataLive: MutableLiveData<ResponseData<HomeResponseModel>>
    /**
     * Each call replaces homeDataLive, so only the newest instance stays referenced here.
     */
    fun getHomeData() : MutableLiveData<ResponseData<HomeResponseModel>> {
        val call = RetrofitClient.getApiInterface().getHomeData()

        homeDataLive = MutableLiveData<ResponseData<HomeResponseModel>>()
        NetworkManager.requestData(call, "user/homescreen", homeDataLive)

        return homeDataLive
    }

}
