/*
 * Sends the requests behind the settings screens: static page content, logout, the task reset
 * schedule, dashboard options, the contact form and notification preferences. Every method follows
 * one pattern. It builds the call from RetrofitClient.getApiInterface(), creates a new
 * MutableLiveData and passes the call, a path string and the LiveData to
 * NetworkManager.requestData. It then returns that LiveData for the caller to observe. Each field
 * keeps only the latest LiveData for its request, so repeated calls never share observers.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.models.setting.UpdateDasBoardSettingResponse
import com.lanvaza.app.models.static_pages.StaticPagesResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

import java.util.HashMap

class SettingsViewModel : ViewModel() {

    private lateinit var staticPagesResponseDataLive: MutableLiveData<ResponseData<StaticPagesResponseModel>>
    private lateinit var updateTaskResetSceduleResponseDataLive: MutableLiveData<ResponseData<LoginResponseModel>>
    private lateinit var logoutResponseDataLive: MutableLiveData<ResponseData<Any>>
    private lateinit var contactUsLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var notificationSettingLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var updateDashboardSettingsResponseDataLive: MutableLiveData<ResponseData<UpdateDasBoardSettingResponse>>
    /**
     * Starts as an empty string and afterwards holds the type sent by the most recent
     * getStaticPages call.
     */
    private var staticPageType: String = ""

    fun getStaticPages(
        staticPageType: String
    ): MutableLiveData<ResponseData<StaticPagesResponseModel>> {
        // The parameter has the same name as the field, so this. is needed to store it. The call
        // then reads the stored value, which equals the argument.
        this.staticPageType = staticPageType
        val call = RetrofitClient.getApiInterface().getStaticPages(
            this.staticPageType
        )
        staticPagesResponseDataLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "general/login",
            staticPagesResponseDataLive
        )
        return staticPagesResponseDataLive
    }

    /**
     * Takes no arguments and returns an untyped result, so observers get whatever body the
     * request's ResponseData wraps.
     */
    fun logout(): MutableLiveData<ResponseData<Any>> {
        val call = RetrofitClient.getApiInterface().logout()
        logoutResponseDataLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "user/logout",
            logoutResponseDataLive
        )
        return logoutResponseDataLive
    }

    /**
     * The reply is typed as LoginResponseModel, so observers read the outcome through that model
     * rather than a settings-specific one.
     */
    fun updateTaskResetScedule(
        resetTaskSchedule: String
    ): MutableLiveData<ResponseData<LoginResponseModel>> {
        val call = RetrofitClient.getApiInterface().updateTaskResetSchedule(
            resetTaskSchedule
        )
        updateTaskResetSceduleResponseDataLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "user/updateresettaskschedule",
            updateTaskResetSceduleResponseDataLive
        )
        return updateTaskResetSceduleResponseDataLive
    }

    /**
     * All three options are strings and pass through in this order without conversion or checks.
     * Callers must supply the exact values the API method expects; for example, the panic-button
     * flag is not a Boolean here.
     */
    fun updateDashboardSettings(
        shouldShowPanicButton: String,
        showStatisticsFlags: String,
        dashBoardPrivacyType: String
    ): MutableLiveData<ResponseData<UpdateDasBoardSettingResponse>> {
        val call = RetrofitClient.getApiInterface().updateDashboardSettings(
            shouldShowPanicButton,
            showStatisticsFlags,
            dashBoardPrivacyType
        )
        updateDashboardSettingsResponseDataLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "user/globalsettings",
            updateDashboardSettingsResponseDataLive
        )
        return updateDashboardSettingsResponseDataLive
    }

    /**
     * The caller chooses every key and value in the map, and it is sent unchanged; an empty map is
     * passed as is.
     */
    fun contactUs(map: HashMap<String, String>): MutableLiveData<ResponseData<Any>> {

        contactUsLiveData = MutableLiveData()
        val call = RetrofitClient.getApiInterface().contactUs(map)
        NetworkManager.requestData(
            call,
            "user/contactus",
            contactUsLiveData
        )

        return contactUsLiveData
    }

    /**
     * Like contactUs, the caller builds the map. Because each call creates its own LiveData,
     * toggling a setting twice yields two independent results.
     */
    fun setNotificationSetting(map: HashMap<String, String>): MutableLiveData<ResponseData<Any>> {

        notificationSettingLiveData= MutableLiveData()
        val call = RetrofitClient.getApiInterface().notificationSetting(map)
        NetworkManager.requestData(
            call,
            "user/allownotificationsettings",
            notificationSettingLiveData
        )

        return notificationSettingLiveData
    }
}
