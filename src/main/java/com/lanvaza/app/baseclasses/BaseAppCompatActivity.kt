/*
 * Base activity that binds a data-binding layout and then runs the subclass setup hooks in a fixed
 * order, sharing one lazily built progress dialog and a session-end handler. Subclasses call
 * bindContentView from their own creation code; it stores the binding that requireBinding later
 * casts, so requireBinding only works after that call. The companion copies a logged-in user's
 * details into PreferenceHelper. onSessionEnd either offers a store update for status 426 or wipes
 * preferences and restarts at login.
 */
package com.lanvaza.app.baseclasses

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvaza.app.R
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.AppCompactImplMethod
import com.lanvaza.app.interfaces.SessionEndLogoutCallBack
import com.lanvaza.app.models.login.UserInfoModel
import com.lanvaza.app.utils.FileUtils
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.dialogs.ForceUpdateDialog
import com.methodclothing.methodmeasure.room.AppDatabase
import java.io.File

abstract class BaseAppCompatActivity : AppCompatActivity(), AppCompactImplMethod,
    SessionEndLogoutCallBack {
    val TAG: String = BaseAppCompatActivity::class.java.simpleName

    /**
     * Built on first use; back presses and outside taps cannot cancel it, so every show needs a
     * matching hideProgressDialog.
     */
    private val progressDialog: Dialog by lazy {
        Dialog(this).apply {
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

    companion object {
        @JvmStatic
        fun setUserDataInPreference(
            userInfo: UserInfoModel,
            isUserLoggedIn: Boolean,
            shouldUseOldAccessToken: Boolean = false
        ) {
            // Replaces the model's token with the stored one before saving, so the passed object
            // is changed too.
            if (shouldUseOldAccessToken) userInfo.accessToken = PreferenceHelper.getAccessToken()
            PreferenceHelper.setLogin(isUserLoggedIn)
            PreferenceHelper.setUserEmail(userInfo.email)
            PreferenceHelper.setUserName(userInfo.name)
            PreferenceHelper.setAccessToken(userInfo.accessToken)
            PreferenceHelper.setUserId(userInfo.id)
            PreferenceHelper.setResetTaskScheduleString(userInfo.resetTaskScheduleString)
            // A null flag leaves the stored panic-responder value as it was.
            userInfo.becomePanicResponder?.let { PreferenceHelper.setIsPanicResponder(it) }
            PreferenceHelper.setUserInfoModel(userInfo)
        }
    }

    /**
     * Set only in bindContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:ViewDataBinding

    override fun loadData() {

    }

    open fun setActionListeners() {

    }

    open fun setViewModelObservers() {

    }


    open fun setIntentData() {

    }

    /**
     * An empty tag replaces the fragment without a back stack entry and tolerates an already saved
     * state; any other tag adds the transaction to the back stack and uses commit, which throws if
     * state is already saved. Each fragment is tagged with its class's simple name.
     */
    fun changeFragment(container: Int, fragment: BaseFragment, backStackTag: String = "") {
        if (backStackTag.isEmpty()) supportFragmentManager.beginTransaction()
            .replace(container, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss() else supportFragmentManager.beginTransaction()
            .addToBackStack(backStackTag).replace(container, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    protected fun bindContentView(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Hooks run in this order; an exception in one skips the rest and is shown as a toast and
        // logged, and the action bar setup below still runs.
        try {
            initialise()
            setIntentData()
            setActionListeners()
            setViewModelObservers()
            loadData()
        } catch (e: Exception) {
            e.printStackTrace()
            GeneralUtils.showToast(this, e.toString())
            Logg.e(TAG, e.toString())
        }

        supportActionBar?.title = ""
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

    }

    /**
     * The cast is unchecked, so a wrong T only fails where the result is used as that type.
     */
    protected fun <T: ViewDataBinding> requireBinding()= binding as T
    fun showProgressDialog() {
        if (!progressDialog.isShowing) progressDialog.show()
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    protected fun clearAppData() {
        // Deletes the app's internal storage folder, then empties every Room table; a null
        // database instance skips the table step.
        FileUtils.deleteDir(File(FileUtils.getInternalStoragePath(applicationContext)))
        val instance = AppDatabase.getInstance(this)
        instance?.clearAllTables()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        // Dismisses the dialog so it does not outlive the window; reading the lazy property here
        // builds the dialog if it was never shown.
        hideProgressDialog()
        super.onDestroy()

    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    override fun onSessionEnd(statusCode: Int) {
        // Notifications are cleared for every status.
        GeneralUtils.clearAllNotification(this)
        // 426 keeps the user signed in and only offers the update dialog, while the stored flag is
        // false; any other status clears all preferences and opens login as a new task.
        if (statusCode == 426) {
            supportFragmentManager?.apply {
                if (!PreferenceHelper.getIsForceDialogShown()!!) {
                    ForceUpdateDialog.start(this, object : ForceUpdateDialog.OnUpdateListener {
                        override fun onUpdate(dialog: ForceUpdateDialog) {
                            Log.e("Base", "dialog dismiss")
                            PreferenceHelper.setIsDialogShown(false)
                            dialog.dismiss()
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse("https://play.google.com/store/apps/details?id=com.lanvaza.app")
                            startActivity(intent)
                        }
                    })
                }
            }
        } else {
            PreferenceHelper.clear()
            LoginActivity.startNewTask(this, true)
        }
    }

}
