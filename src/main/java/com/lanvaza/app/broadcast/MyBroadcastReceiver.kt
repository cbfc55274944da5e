/*
 * Forwards media-upload broadcasts to one listener: ACTION delivers a success flag and message,
 * and ACTION_ONE_FILE delivers a count of uploaded images. Until setOnUploadFinishedListener is
 * called, every broadcast is ignored.
 */
package com.lanvaza.app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MyBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION = "media_upload_action"
        const val EXTRA_IS_UPLOAD_SUCCESS = "extra_is_upload_success"
        const val EXTRA_UPLOAD_MESSAGE = "extra_upload_message"

        const val ACTION_ONE_FILE = "media_one_file_upload_action"
        const val EXTRA_UPLOADED_IMAGES_NUMBER = "extra_uploaded_images_number"
    }

    interface OnUploadFinishedListener {
        fun onUploadFinished(isSuccess: Boolean, message: String)
        fun onOneFileUploaded(uploadedImages: Int)
    }

    /**
     * Holds only one listener; each new set call replaces the previous one.
     */
    private var onUploadFinishedListner: OnUploadFinishedListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        val action: String? = intent?.action
        // A null or empty action is ignored.
        if (action != null && action.isNotEmpty()) {
            if (action == ACTION && onUploadFinishedListner != null) {
                val isSuccess: Boolean = intent!!.getBooleanExtra(EXTRA_IS_UPLOAD_SUCCESS, false)
                // The message extra is required; if it is absent, the !! throws.
                val message: String = intent.getStringExtra(EXTRA_UPLOAD_MESSAGE)!!
                (onUploadFinishedListner as OnUploadFinishedListener).onUploadFinished(isSuccess, message)
            }

            if (action == ACTION_ONE_FILE && onUploadFinishedListner != null) {
                // Falls back to 0 when the count extra is absent.
                val uploadedImages: Int = intent!!.getIntExtra(EXTRA_UPLOADED_IMAGES_NUMBER, 0)
                (onUploadFinishedListner as OnUploadFinishedListener).onOneFileUploaded(uploadedImages)
            }

        }
    }

    fun setOnUploadFinishedListener(onUploadFinishedListner: OnUploadFinishedListener) {
        this.onUploadFinishedListner = onUploadFinishedListner
    }


}
