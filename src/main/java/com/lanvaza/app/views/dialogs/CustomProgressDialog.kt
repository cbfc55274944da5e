/*
 * Dialog fragment that tracks media upload progress and reports the outcome to a listener.
 * initialise registers a MyBroadcastReceiver for two local broadcast actions, seeds the bar from
 * database counts of uploaded and total media, and may report a result immediately; onStop
 * unregisters the receiver. Broadcast callbacks either move the bar or forward a result, and the
 * cancel button forwards a cancel request; each passes this dialog to the OnEvenListener. The
 * listener must be set before initialise runs, otherwise an immediate result is lost.
 */
package com.lanvaza.app.views.dialogs

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseDialogFragment
import com.lanvaza.app.broadcast.MyBroadcastReceiver
import com.lanvaza.app.databinding.DialogCustomProgressDialogBinding
import com.lanvaza.app.services.MediaUploadToAWSService
import com.lanvaza.app.views.activities.HomeActivity
import com.methodclothing.methodmeasure.room.AppDatabase

/**
 * Presents upload progress to the user and forwards upload results from broadcasts to the host.
 */
class CustomProgressDialog : BaseDialogFragment(), MyBroadcastReceiver.OnUploadFinishedListener {
    private lateinit var binding: DialogCustomProgressDialogBinding
    /**
     * When this is null, every result and cancel event is silently dropped.
     */
    private var onEvenListener: OnEvenListener? = null
    private lateinit var myBroadcastReceiver: MyBroadcastReceiver
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Floats because the progress bar's setters take float values.
     */
    private var mProgress = 0F
    private var mMaxProgress = 0F

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_progress_dialog, container, false)
        return binding.root
    }

    override fun initialise() {
        myBroadcastReceiver = MyBroadcastReceiver()
        myBroadcastReceiver.setOnUploadFinishedListener(this)
        // The non-null assertion throws if the fragment is not attached to an activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        val intentFilter = IntentFilter()
        intentFilter.addAction("media_one_file_upload_action")
        intentFilter.addAction("media_upload_action")
        localBroadcastManager.registerReceiver(myBroadcastReceiver, intentFilter)
        //set initial progress and max progress
        if (context != null) {
            // With 3 of 5 media uploaded, the bar starts at 3 with a maximum of 5. When context is
            // null, both values stay 0 and the equality check below counts the upload as finished.
            mProgress = AppDatabase.getInstance(context!!)!!.mediaDao().getNumOfUploadedMedia().toFloat()
            mMaxProgress = AppDatabase.getInstance(context!!)!!.mediaDao().getTotalNumOfMedia().toFloat()
        }
        binding.progressBar.setProgressMax(mMaxProgress)
        binding.progressBar.setProgress(mProgress)

        // When the uploaded count read above already equals the total, success is reported at
        // once, without waiting for a broadcast.
        if (mProgress == mMaxProgress) {
            if (onEvenListener != null) onEvenListener!!.onUploadFinished(true, "", this@CustomProgressDialog)
        }else if (activity != null && activity is HomeActivity && !MediaUploadToAWSService.isStart){
            if (onEvenListener != null) onEvenListener!!.onUploadFinished(false, "Error in uploading images", this@CustomProgressDialog)
        }
    }

    override fun setActionListener() {
        binding.btnCancel.setOnClickListener {
            if (onEvenListener != null) onEvenListener!!.onCancelClicked(this@CustomProgressDialog)
        }
    }

    /**
     * Called by the receiver and relayed unchanged, with this dialog attached.
     */
    override fun onUploadFinished(isSuccess: Boolean, message: String) {
        if (onEvenListener != null) onEvenListener!!.onUploadFinished(isSuccess, message, this@CustomProgressDialog)
    }

    /**
     * The value is treated as an absolute uploaded count, not an increment, against the maximum
     * set in initialise.
     */
    override fun onOneFileUploaded(uploadedImages: Int) {
        binding.progressBar.setProgress(uploadedImages.toFloat())

    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in initialise, so broadcasts sent after onStop do not reach
        // this dialog.
        localBroadcastManager.unregisterReceiver(myBroadcastReceiver)
    }

    /**
     * Updates only the stored value; the bar is not redrawn.
     */
    private fun setProgress(progress: Int) {
        mProgress = progress.toFloat()
    }

    fun setOnEvenListener(onEvenListener: OnEvenListener?) {
        this.onEvenListener = onEvenListener
    }

    /**
     * Callbacks to the host; each one receives this dialog so the host can act on it.
     */
    interface OnEvenListener {
        fun onUploadFinished(isSuccess:Boolean,message:String, customProgressDialog: CustomProgressDialog)
        fun onCancelClicked(customProgressDialog: CustomProgressDialog)
    }

}
