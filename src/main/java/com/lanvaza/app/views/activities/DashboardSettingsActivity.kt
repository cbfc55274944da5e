/*
 * Lets the user change dashboard options (statistics display, panic button, privacy and the task
 * reset schedule) and sends each change to the server. Each listener writes its choice into
 * PreferenceHelper first, then callUpdateDashboardSettings reads all three dashboard values back
 * and sends them together, so the preferences are the shared state between the listeners and the
 * request. The reset schedule uses a separate request, and a successful response replaces the
 * stored user data. The lateinit binding and viewModel are set in initialise, so every other
 * method needs it to have run first.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityDashboardSettingsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.models.setting.UpdateDasBoardSettingResponse
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.SettingsViewModel

class DashboardSettingsActivity : BaseAppCompatActivity() {
    companion object {
        /**
         * A result with this code checks the "pick" privacy option only when the result is
         * RESULT_OK.
         */
        private const val REQUEST_CODE_SELECT_CONTACTS: Int = 101

        /**
         * Opens the screen with no extras, so all state comes from the stored preferences.
         */
        fun start(activity: Activity) {
            val starter = Intent(activity, DashboardSettingsActivity::class.java)
            activity.startActivity(starter)
        }
    }
    
    private lateinit var viewModel: SettingsViewModel
    private lateinit var binding: ActivityDashboardSettingsBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_dashboard_settings)
    }
    
    override fun initialise() {
        // The cast holds only while onCreate binds activity_dashboard_settings.
        binding = requireBinding() as ActivityDashboardSettingsBinding
        viewModel = ViewModelProviders
            .of(this)
            .get(SettingsViewModel::class.java)

        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.dashboard_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The layout shows the current choices from this model, which can be null, as the ?.let in
        // the error path shows.
        binding.userInfo = PreferenceHelper.getUserInfoModel()
    }
    
    override fun loadData() {
    
    }
    
    override fun setActionListeners() {
        binding.btnSwitchStatistics.setOnClickListener {
            if (binding.btnSwitchStatistics.isChecked){
                binding.rdgStatistics.visibility = View.VISIBLE
            }
            else
                binding.rdgStatistics.visibility = View.GONE

            // Switch on with rbEquilibrium checked gives "percentage", switch on with the other
            // option gives "total", and switch off gives "no".
            val flag =  if (binding.btnSwitchStatistics.isChecked) {
                if (binding.rbEquilibrium.isChecked) "percentage" else "total"
            }
            else "no"
            PreferenceHelper.setShowStatisticsFlag(flag)
            Logg.i(TAG+" callUpdateDashboardSettings","Called for btnSwitchStatistics")
            callUpdateDashboardSettings()
        }
        // Checked ids other than the two handled ones, including -1 when the group is cleared,
        // leave the flag unchanged. The old-versus-new comparison then sends no request, so
        // re-checking the stored option is free.
        binding.rdgStatistics.setOnCheckedChangeListener { _, checkedId ->
            var oldFlag = PreferenceHelper.getShowStatisticsFlag()
            when(checkedId){
                R.id.rb_equilibrium -> PreferenceHelper.setShowStatisticsFlag("percentage")
                R.id.rb_statistics -> PreferenceHelper.setShowStatisticsFlag("total")
            }
            if(oldFlag != PreferenceHelper.getShowStatisticsFlag()){
                Logg.i(TAG+" callUpdateDashboardSettings","Called for rdgStatistics")
                callUpdateDashboardSettings()
            }

        }

        // Stored as a Boolean here; callUpdateDashboardSettings turns it into "yes" or "no" for
        // the request.
        binding.btnSwitchPanicButton.setOnClickListener {
            PreferenceHelper.setShouldShowPanicButton(binding.btnSwitchPanicButton.isChecked)
            Logg.i(TAG+" callUpdateDashboardSettings","Called for btnSwitchPanicButton")
            callUpdateDashboardSettings()
        }

        // Same pattern as rdgStatistics: rb_pic maps to "pick", and a request goes out only when
        // the stored value actually changes.
        binding.rdgPrivacy.setOnCheckedChangeListener { _, checkedId ->
            var oldFlag = PreferenceHelper.getDashboardPrivacyFlags()
            when(checkedId){
                R.id.rb_pic -> PreferenceHelper.setDashboardPrivacyFlags("pick")
                R.id.rb_private -> PreferenceHelper.setDashboardPrivacyFlags( "private")
                R.id.rb_public -> PreferenceHelper.setDashboardPrivacyFlags( "public")
            }
            if(oldFlag != PreferenceHelper.getDashboardPrivacyFlags()){
                Logg.i(TAG+" callUpdateDashboardSettings","Called for rdgPrivacy")
                callUpdateDashboardSettings()
            }
        }

        // The binding restores the stored choice through this listener too, so, as above, a
        // request goes out only when the choice differs from the stored one.
        binding.rdgCpResetOptions.setOnCheckedChangeListener { group, checkedId ->
            val schedule = when (checkedId) {
                R.id.rb_24_hours -> "24hours"
                R.id.rb_7_days -> "7days"
                R.id.rb_30_days -> "30days"
                else -> null
            }
            // A null schedule comes from an unknown id or a cleared group and is ignored.
            if (schedule != null && schedule != PreferenceHelper.getResetTaskScheduleString()) {
                callUpdateTaskResetSchedule(schedule)
            }
        }

    }

    private fun callUpdateTaskResetSchedule(resetTaskScheduleText : String) {
        showProgressDialog()
        viewModel.updateTaskResetScedule(resetTaskScheduleText)
            .observe(this, object : ApiObserver<LoginResponseModel>(this) {
                override fun onSuccess(message: String?, data: LoginResponseModel) {
                    hideProgressDialog()
                    // Stores the returned user info but keeps the existing access token.
                    setUserDataInPreference(data.userInfo, isUserLoggedIn=true, shouldUseOldAccessToken = true)
                }
                override fun onError(data: ResponseData<LoginResponseModel>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@DashboardSettingsActivity,data.message ?: getString(R.string.unknown_error))
                }

                override fun onChanged(responseData: ResponseData<LoginResponseModel>?) {
                    super.onChanged(responseData)
                    // Runs on every emission after the base handling. The bound schedule is taken
                    // from preferences, so after a failed request the display falls back to the
                    // stored schedule.
                    binding.userInfo!!.resetTaskScheduleString = PreferenceHelper.getResetTaskScheduleString()
                }
            })
    }

    private fun callUpdateDashboardSettings() {
        showProgressDialog()
        // Reads from preferences rather than the views, so the listener's preference write must
        // come before this call.
        val shouldShowPanicButton =  if (PreferenceHelper.getShouldShowPanicButton()) "yes" else "no"
        val showStatisticFlag =  PreferenceHelper.getShowStatisticsFlag()
        val dashboardPrivacyFlag =  PreferenceHelper.getDashboardPrivacyFlags()

        viewModel.updateDashboardSettings(shouldShowPanicButton,showStatisticFlag,dashboardPrivacyFlag.toString())
            .observe(this, object : ApiObserver<UpdateDasBoardSettingResponse>(this) {
                override fun onSuccess(message: String?, data: UpdateDasBoardSettingResponse) {
                    hideProgressDialog()
                    // Only the flag preferences hold the new values; the stored user info model is
                    // not updated here.
                    PreferenceHelper.setShouldRefreshHome(true)

                }
                override fun onError(data: ResponseData<UpdateDasBoardSettingResponse>) {
                    // Restore the stored settings when the update fails
                    val userInfoFromPref = PreferenceHelper.getUserInfoModel()
                    // Rolls the preference flags back to the saved user info model and rebinds it,
                    // so the controls show the stored choices again. If no model is stored, the
                    // flags keep the values that failed to send.
                    userInfoFromPref?.let {
                        // Reverses the "yes"/"no" encoding used when sending; any value other than
                        // "yes" becomes false.
                        PreferenceHelper.setShouldShowPanicButton(it.shouldShowPanicButton == "yes")
                        PreferenceHelper.setShowStatisticsFlag(it.showStatisticFlag.toString())
                        PreferenceHelper.setDashboardPrivacyFlags(it.dashboardPrivacyFlag.toString())
                        PreferenceHelper.setUserInfoModel(it)
                        binding.userInfo = it
                    }

                    hideProgressDialog()
                    GeneralUtils.showToast(this@DashboardSettingsActivity,data.message ?: getString(R.string.unknown_error))
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_CONTACTS) {
            // Any result other than RESULT_OK unchecks the option instead of leaving it checked.
            binding.rbPic.isChecked = resultCode == RESULT_OK
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
