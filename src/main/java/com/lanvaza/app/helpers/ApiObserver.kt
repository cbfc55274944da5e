/*
 * Routes each ResponseData from LiveData: SUCCESS with data goes to onSuccess when success is 1
 * and to onError otherwise, while ERROR either maps a known message to a session-end code or goes
 * to onError. Afterwards the status is set to IDLE so the same object is not handled twice.
 */
package com.lanvaza.app.helpers

import androidx.lifecycle.Observer
import com.lanvaza.app.interfaces.SessionEndLogoutCallBack
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.network.Status

abstract class ApiObserver<T>(private val mSessionEndLogoutCallBack: SessionEndLogoutCallBack) :
    Observer<ResponseData<T>> {

    override fun onChanged(responseData: ResponseData<T>?) {
        if (responseData?.status == Status.SUCCESS) {
            // A SUCCESS response with null data calls neither callback.
            responseData.data?.let {
                if (responseData.success == 1)
                    onSuccess(responseData.message, it)
                else
                    onError(responseData)
            }
        } else if (responseData?.status == Status.ERROR) {

            // Known server messages are mapped to session end codes
            if (responseData.message == "Session Expire Please Login Again !") {
                mSessionEndLogoutCallBack.onSessionEnd(401)
            } else if (responseData.message == "Your subscription has been expired. Please subscribe again to use the app.") {

                mSessionEndLogoutCallBack.onSessionEnd(402)
            } else if (responseData.message == "There is newer version available for  download! please update the app on by visiting the App Store") {

                mSessionEndLogoutCallBack.onSessionEnd(426)

            } else
                onError(responseData)

        }
        // A re-delivered value, for example after re-observing, now has status IDLE and matches
        // neither branch.
        responseData?.status = Status.IDLE
    }

    abstract fun onSuccess(message: String?, data: T)
    abstract fun onError(data: ResponseData<T>)
}
