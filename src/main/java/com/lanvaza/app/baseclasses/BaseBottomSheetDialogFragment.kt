/*
 * Base bottom sheet that inflates a data-binding layout from layoutId and then runs the subclass
 * setup hooks once the host activity is created. Inflation happens in onCreateView, so subclasses
 * must set layoutId before then, and requireBinding only works after it. A lazily built progress
 * dialog and a session-end handler mirror the activity base class, but they act through the
 * attached context and fragment manager.
 */
package com.lanvaza.app.baseclasses

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaza.app.R
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.AppCompactImplMethod
import com.lanvaza.app.interfaces.SessionEndLogoutCallBack
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.dialogs.ForceUpdateDialog

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    AppCompactImplMethod, SessionEndLogoutCallBack {

    private lateinit var binding:ViewDataBinding
    private val TAG: String = BaseBottomSheetDialogFragment::class.java.simpleName
    /**
     * Zero until a subclass sets it; it is read only in onCreateView.
     */
    protected var layoutId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * Unchecked cast that fails only where the result is used; it throws if onCreateView has not
     * run yet.
     */
    protected fun <T: ViewDataBinding> requireBinding()= binding as T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initialise, setActionListeners and loadData run in this order; an exception skips the
        // remaining hooks and is shown as a toast and logged. There is no intent or observer step
        // here.
        try {
            initialise()
            setActionListeners()
            loadData()
        } catch (e: Exception) {
            e.printStackTrace()
            GeneralUtils.showToast(context!!, e.toString())
            Logg.e(TAG, e.toString())
        }

    }

    /**
     * Created from requireContext on first use, so it must first be touched while the fragment is
     * attached.
     */
    private val progressDialog: Dialog by lazy {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_progressbar)
            val window = window
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.attributes = layoutParams
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    protected  fun showProgressDialog(){
        if (!progressDialog.isShowing){
            progressDialog.show()
        }
    }

    fun hideProgressDialog(){
        if (progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }

    open fun setActionListeners() {

    }

    override fun loadData() {

    }

    override fun onSessionEnd(statusCode: Int) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.also {
            context?.let { GeneralUtils.clearAllNotification(it) }
            if (statusCode == 426) {
                // The update dialog is shown through this fragment's manager only while the stored
                // flag is false; other statuses clear preferences and start login as a new task
                // from the host activity.
                if (!PreferenceHelper.getIsForceDialogShown()!!) {
                    fragmentManager?.let {
                        ForceUpdateDialog.start(it, object : ForceUpdateDialog.OnUpdateListener {
                            override fun onUpdate(dialog: ForceUpdateDialog) {
                                PreferenceHelper.setIsDialogShown(false)
                                dialog.dismiss()
                                Log.e("Base", "dismiss")
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.lanvaza.app")
                                startActivity(intent)
                            }
                        })
                    }
                }
            } else {
                PreferenceHelper.clear()
                LoginActivity.startNewTask(it, true)
            }
        }
    }
}
