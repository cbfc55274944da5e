/*
 * Base class for data-binding fragments: a subclass calls setView with a layout id, onCreateView
 * inflates that layout into a binding that getBinding later returns, and once the activity is
 * created the setup hooks run in a fixed order. The hooks run inside one try block, so an
 * exception shows a toast, is logged, and skips the hooks after it. A single lazily built progress
 * dialog is shared by the show and hide calls and is dismissed when the view is destroyed.
 * onSessionEnd turns a session-end code into either a force-update dialog or a cleared login.
 */
package com.lanvaza.app.baseclasses

import android.app.Activity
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lanvaza.app.R
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.AppCompactImplMethod
import com.lanvaza.app.interfaces.SessionEndLogoutCallBack
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.dialogs.ForceUpdateDialog

abstract class BaseFragment : Fragment(), AppCompactImplMethod, SessionEndLogoutCallBack {

    val TAG = BaseFragment::class.java.simpleName
    private var layoutId = 0

    private var hasOptionMenu = false
    private lateinit var binding: ViewDataBinding
    /**
     * Must run before onCreateView (for example in onCreate), because layoutId starts at 0 and is
     * read only when the view is inflated.
     */
    protected fun setView(layoutId: Int, hasOptionMenu: Boolean = false) {
        this.layoutId = layoutId
        this.hasOptionMenu = hasOptionMenu

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        setHasOptionsMenu(hasOptionMenu)
        return binding.root
    }


    /**
     * Unchecked cast to whatever binding type the caller asks for; a wrong type fails with
     * ClassCastException, and calling before onCreateView fails because binding is lateinit.
     */
    protected fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: initialise runs first, then argument reading, listeners and loading, so
        // later hooks can rely on what earlier ones set up.
        try {
            initialise()
            setArgumentsData()
            setActionListeners()
            loadData()
        } catch (e: Exception) {
            e.printStackTrace()
            GeneralUtils.showToast(context!!, e.toString())
            Logg.e(TAG, e.toString())
        }
    }

    open fun setArgumentsData() {}
    open fun setActionListeners() {}
    override fun loadData() {}

    /**
     * Built on first use with requireContext, so the first show or hide must happen while the
     * fragment is attached; the same dialog is reused afterwards.
     */
    private val progressDialog: Dialog by lazy {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_progressbar)
            val wmlp = this.window?.attributes
            wmlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            this.window?.attributes = wmlp
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    protected fun showProgressDialog() {
        // The isShowing check keeps repeated calls from stacking show or dismiss calls.
        if (progressDialog.isShowing.not())
            progressDialog.show()
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing)
            progressDialog.dismiss()
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive it.
        hideProgressDialog()
        super.onDestroyView()
    }

    override fun onSessionEnd(code: Int) {
        // Nothing happens when the fragment is detached; 426 opens the update dialog, and any
        // other code clears preferences and restarts at login.
        if (activity != null) {

            context?.let { GeneralUtils.clearAllNotification(it) }
            if (code == 426) {
                // Non-null asserted, so a null stored flag throws here.
                if (!PreferenceHelper.getIsForceDialogShown()!!) {
                    fragmentManager?.let {
                        ForceUpdateDialog.start(it, object : ForceUpdateDialog.OnUpdateListener {
                            override fun onUpdate(dialog: ForceUpdateDialog) {
                                Log.e("Base", "dialog dismiss")
                                dialog.dismiss()
                                // Resets the stored flag, then opens the store page with an
                                // ACTION_VIEW intent.
                                PreferenceHelper.setIsDialogShown(false)
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.lanvaza.app")
                                startActivity(intent)
                            }
                        })
                    }

                }
            } else {
                PreferenceHelper.clear()
                LoginActivity.startNewTask(activity as Activity, true)
            }
        }
    }

}
