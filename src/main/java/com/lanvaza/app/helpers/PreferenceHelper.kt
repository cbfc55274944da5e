/*
 * Keeps the app's session, account and screen flags in one private SharedPreferences file and
 * reads them back with fixed defaults. initialize must run before anything else, since every other
 * method uses the lateinit handle it sets, and an earlier call throws
 * UninitializedPropertyAccessException. Each setter opens an editor, writes one key and finishes
 * with apply, so getters see the new value at once while the disk write runs in the background.
 * Two objects are stored as Gson JSON strings and rebuilt on read, and clear wipes every key so
 * all getters fall back to their defaults.
 */
package com.lanvaza.app.helpers

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.lanvaza.app.models.login.UserInfoModel
import com.lanvaza.app.models.notification.NotificationSetting

object PreferenceHelper {

    /**
     * Name of the preferences file; changing it leaves values saved under the old name
     * unreachable.
     */
    private val PRE_NAME = "lvl_up_prefrence"
    private val IS_MEDIA_UPLOADING = "is_media_uploding"
    private val IS_PANIC_RESPONDER = "is_panic_responder"
    private val USER_ID = "user-id"
    private val IS_UPLOAD_CANCELLED = "is_upload_cancelled"
    private val X_API_KEY = "x-api-key"
    // Stands in for the key until key/generatekey has issued a real one.
    const val DEFAULT_API_KEY = "YOUR_API_KEY"
    private val USER_RESET_TASK_SCHEDULE_STRING = "user_reset_task_schedule_string"
    private val ACCESS_TOKEN = "access-token"
    private val IS_DIALOG_SHOWN = "isDialogVisible"
    private val LOGIN = "isLogin"
    private val IS_SUBSCRIBED = "is_subscribed"
    private val USER_NAME = "user_name"
    private val USER_EMAIL = "user_email"
    private val USER_INFO_MODEL = "user-info-model"
    private val NOTIFICATION_SETTING = "notification_setting"
    private val SHOULD_SHOW_STATISTICS = "should_show_statistics"
    private val SHOULD_SHOW_PANIC_BUTTON = "should_show_panic_button"
    private val DASHBOARD_PRIVACY_FLAG = "dashboard_privacy_flag"
    private val SHOULD_REFRESH_HOME = "should_refresh_home"
    private val DEVICE_TOKEN = "device-token"
    private val DEVICE_ID = "device_id"
    private val FIREBASE_INSTANCE_ID_TOKEN = "firebase_Instance_Id_Token"

    /**
     * Set only by initialize; because this one handle is shared, a value written through any
     * method is seen by all the others.
     */
    private lateinit var sharedPrefrence: SharedPreferences

    fun initialize(context: Context) {
        sharedPrefrence = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
    }

    fun clear() {
        // Removes every key, including the API key and tokens, so afterwards getAPIKey returns
        // DEFAULT_API_KEY and both JSON getters return null.
        sharedPrefrence.edit().clear().apply()
    }

    /**
     * The raw key lives in the same file as the named keys, so a caller passing "user-id"
     * overwrites what setUserId stored.
     */
    fun setValue(key: String, value: String) {
        sharedPrefrence.edit().apply {
            putString(key, value)
        }.apply()
    }

    fun getValue(key: String): String? {
        // Null when the key was never written or has been cleared.
        return sharedPrefrence.getString(key, null)
    }

    fun setLogin(isLogin: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(LOGIN, isLogin)
        }.apply()
    }

    fun isLogin(): Boolean {
        return sharedPrefrence.getBoolean(LOGIN, false)
    }

    fun setSubscribed(isSubscribed: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(IS_SUBSCRIBED, isSubscribed)
        }.apply()
    }

    fun isSubscribed(): Boolean {
        return sharedPrefrence.getBoolean(IS_SUBSCRIBED, false)
    }

    fun setUserEmail(email: String?) {
        sharedPrefrence.edit().apply {
            // SharedPreferences treats a null string as a removal, so passing null deletes the
            // entry and getUserEmail then returns an empty string.
            putString(USER_EMAIL, email)
        }.apply()
    }

    fun getUserEmail(): String {
        return sharedPrefrence.getString(USER_EMAIL, "")!!
    }

    fun setUserName(name: String?) {
        sharedPrefrence.edit().apply {
            putString(USER_NAME, name)
        }.apply()
    }

    fun getUserName(): String {
        return sharedPrefrence.getString(USER_NAME, "")!!
    }

    fun setUserInfoModel(userInfoModel: UserInfoModel) {
        // Gson turns the model's fields into one JSON string, which getUserInfoModel turns back
        // into a model.
        val json = Gson().toJson(userInfoModel)
        sharedPrefrence.edit().apply {
            putString(USER_INFO_MODEL, json)
        }.apply()
    }

    fun getUserInfoModel(): UserInfoModel? {
        val json = sharedPrefrence.getString(USER_INFO_MODEL, "")
        // A missing key and a stored empty string both give null, so callers treat them alike as
        // no saved user.
        return if (json.isNullOrEmpty()) {
            null
        } else {
            // Malformed JSON makes Gson throw here instead of returning null.
            Gson().fromJson(json, UserInfoModel::class.java)
        }
    }

    fun setNotificationSetting(notificationSetting: NotificationSetting) {
        val json = Gson().toJson(notificationSetting)
        sharedPrefrence.edit().apply {
            putString(NOTIFICATION_SETTING, json)
        }.apply()
    }

    fun getNotificationSetting(): NotificationSetting? {
        val json = sharedPrefrence.getString(NOTIFICATION_SETTING, "")
        // Follows the same empty-or-missing rule as getUserInfoModel.
        return if (json.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(json, NotificationSetting::class.java)
        }
    }

    fun setDeviceId(deviceId: String?) {
        sharedPrefrence.edit().apply {
            putString(DEVICE_ID, deviceId)
        }.apply()
    }

    fun getDeviceId(): String {
        return sharedPrefrence.getString(DEVICE_ID, "")!!
    }

    fun setFirebaseInstanceIdToken(firebaseInstanceIdToken: String) {
        sharedPrefrence.edit().apply {
            putString(FIREBASE_INSTANCE_ID_TOKEN, firebaseInstanceIdToken)
        }.apply()
    }

    fun getFirebaseInstanceIdToken(): String? {
        // Unlike getDeviceId and getDeviceToken, an unset token comes back as null rather than an
        // empty string.
        return sharedPrefrence.getString(FIREBASE_INSTANCE_ID_TOKEN, null)
    }

    fun setShowStatisticsFlag(showStatisticsFlag: String) {
        sharedPrefrence.edit().apply {
            putString(SHOULD_SHOW_STATISTICS, showStatisticsFlag)
        }.apply()
    }

    fun getShowStatisticsFlag(): String {
        // Falls back to "total" when nothing was saved or after clear.
        return sharedPrefrence.getString(SHOULD_SHOW_STATISTICS, "total")!!
    }

    fun setShouldShowPanicButton(shouldShowPanicButton: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(SHOULD_SHOW_PANIC_BUTTON, shouldShowPanicButton)
        }.apply()
    }

    fun getShouldShowPanicButton(): Boolean {
        return sharedPrefrence.getBoolean(SHOULD_SHOW_PANIC_BUTTON, false)
    }

    fun setDashboardPrivacyFlags(privacyFlags: String) {
        sharedPrefrence.edit().apply {
            putString(DASHBOARD_PRIVACY_FLAG, privacyFlags)
        }.apply()
    }

    fun getDashboardPrivacyFlags(): String? {
        // Defaults to "public" when unset.
        return sharedPrefrence.getString(DASHBOARD_PRIVACY_FLAG, "public")
    }

    fun getAPIKey(): String? {
        // Returns DEFAULT_API_KEY until setAPIKey stores a key, and again after clear, so
        // comparing with that constant tells whether a key has been saved.
        return sharedPrefrence.getString(X_API_KEY, DEFAULT_API_KEY)
    }

    fun setAPIKey(apiKey: String) {
        sharedPrefrence.edit().apply {
            putString(X_API_KEY, apiKey)
        }.apply()
    }

    fun getAccessToken(): String? {
        return sharedPrefrence.getString(ACCESS_TOKEN, null)
    }

    fun setAccessToken(accessToken: String?) {
        sharedPrefrence.edit().apply {
            // A null token removes the entry, so getAccessToken then returns null.
            putString(ACCESS_TOKEN, accessToken)
        }.apply()
    }

    fun getIsForceDialogShown(): Boolean? {
        // Reads the key written by setIsDialogShown; getBoolean gives a plain boolean, so the
        // result is false when unset and is never null.
        return sharedPrefrence.getBoolean(IS_DIALOG_SHOWN, false)
    }

    fun setIsDialogShown(isDialogShown: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(IS_DIALOG_SHOWN, isDialogShown)
        }.apply()
    }

    fun getDeviceToken(): String? {
        // Unset gives an empty string, not null.
        return sharedPrefrence.getString(DEVICE_TOKEN, "")
    }

    fun setDeviceToken(accessToken: String) {
        sharedPrefrence.edit().apply {
            putString(DEVICE_TOKEN, accessToken)
        }.apply()
    }

    fun getUserId(): String? {
        return sharedPrefrence.getString(USER_ID, null)
    }

    fun setUserId(userId: String?) {
        sharedPrefrence.edit().apply {
            putString(USER_ID, userId)
        }.apply()
    }

    fun setResetTaskScheduleString(resetTaskScheduleString: String?) {
        sharedPrefrence.edit().apply {
            putString(USER_RESET_TASK_SCHEDULE_STRING, resetTaskScheduleString)
        }.apply()
    }

    fun getResetTaskScheduleString(): String? {
        // Defaults to "24hours" when unset; storing null removes the entry and brings this default
        // back.
        return sharedPrefrence.getString(USER_RESET_TASK_SCHEDULE_STRING, "24hours")
    }

    fun setShouldRefreshHome(shouldRefreshHome: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(SHOULD_REFRESH_HOME, shouldRefreshHome)
        }.apply()
    }

    fun getShouldRefreshHome(): Boolean {
        return sharedPrefrence.getBoolean(SHOULD_REFRESH_HOME, false)
    }
    fun setIsMediaUploading(isUploading: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(IS_MEDIA_UPLOADING, isUploading)
        }.apply()
    }

    fun getIsMediaUploading(): Boolean {
        // Defaults to false, so after clear or on a fresh install no upload is shown as running.
        return sharedPrefrence.getBoolean(IS_MEDIA_UPLOADING, false)
    }

    fun setIfUploadCancelled(isUploadCancelled: Boolean) {
        sharedPrefrence.edit().apply {
            putBoolean(IS_UPLOAD_CANCELLED, isUploadCancelled)
        }.apply()
    }

    fun getIfUploadCancelled(): Boolean {
        return sharedPrefrence.getBoolean(IS_UPLOAD_CANCELLED, false)
    }

    // Stored as true when the flag is "yes", ignoring case
    fun setIsPanicResponder(flag: String) {
        sharedPrefrence.edit().apply {
            // The true argument makes the comparison ignore case, so "YES" or "Yes" store true,
            // while "y", "no" or an empty string store false.
            putBoolean(IS_PANIC_RESPONDER, flag.equals("yes", true))
        }.apply()
    }
    fun getIsPenicResponder(): Boolean {
        // False until setIsPanicResponder has saved a "yes" value.
        return sharedPrefrence.getBoolean(IS_PANIC_RESPONDER, false)
    }
}
