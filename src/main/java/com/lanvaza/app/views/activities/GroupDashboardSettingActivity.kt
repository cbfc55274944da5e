/*
 * Lets a user edit a group's dashboard options: the caller passes a group id and the current
 * HomeResponseModel, which is shown as a statistics switch and two radio groups. Each change to
 * the switch or either radio group reads all three controls back into a string map and sends it
 * through GroupViewModel. On success an EventBus reload event is posted; on failure a snackbar
 * shows the message. The group id set here goes with every save, so it has to be read from the
 * intent before any save runs.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityGroupDashboardSettingBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.HomeResponseModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.GroupViewModel
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.ViewModelProviders

class GroupDashboardSettingActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityGroupDashboardSettingBinding
    private lateinit var groupViewModel: GroupViewModel
    /**
     * Held as a string because getData sends every value as a string; it stays "0" if the intent
     * has no extras.
     */
    private var groupId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_dashboard_setting)
    }
    override fun initialise() {
        binding = requireBinding() as ActivityGroupDashboardSettingBinding

        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.dashboard_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
    }

    override fun loadData() {
    }

    override fun setIntentData() {
        intent.extras?.let { bundle ->
            groupId = bundle.getInt("group_id").toString()
            val dashboard =
                bundle.getParcelable<HomeResponseModel>(DASHBOARD_DATA)
            setDashboardData(dashboard!!)
        }
    }

    override fun setActionListeners() {
        // Hiding the radio group does not clear its selection; when the switch is off, getData
        // ignores it and sends "no".
        binding.btnSwitchStatistics.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rdgStatistics.visibility = View.VISIBLE
            } else {
                binding.rdgStatistics.visibility = View.GONE
            }
            callSetGroupDashboardSettingApi()
        }

        // Only the two known button ids trigger a save, so a cleared selection (id -1) sends
        // nothing.
        binding.rdgStatistics.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_statistics, R.id.rb_equilibrium -> {
                    callSetGroupDashboardSettingApi()
                }
            }
        }

        binding.rdgResetPeriod.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_24_hr, R.id.rb_7_days, R.id.rb_30_days -> {
                    callSetGroupDashboardSettingApi()
                }
            }
        }
    }

    private fun callSetGroupDashboardSettingApi() {
        showProgressDialog()
        // getData takes a snapshot of the controls at call time, and every listener call starts
        // its own request, observer and progress dialog.
        groupViewModel.setGroupDashboardSetting(getData()).observe(
            this,
            object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Any EventBus subscriber that matches this event name can use it to reload
                    // the group dashboard.
                    EventBus.getDefault().post(AppEvent("reload_group_dash_board"))
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showSnackbar(binding.root, data.message)
                }
            }
        )
    }

    private fun setDashboardData(dashboard: HomeResponseModel) {
        // "no" turns the switch off, "total" selects statistics, and any other value (for example
        // "percentage") selects equilibrium, which getData then sends back as "percentage".
        if ( dashboard.showStatisticFlag ==  "no") {
            binding.rdgStatistics.visibility = View.GONE
            binding.btnSwitchStatistics.isChecked = false
            // Equilibrium is selected in advance, so turning the switch on later shows a choice.
            binding.rbEquilibrium.isChecked = true
        } else {
            binding.rdgStatistics.visibility = View.VISIBLE
            binding.btnSwitchStatistics.isChecked = true
            if ( dashboard.showStatisticFlag ==  "total") {
                binding.rbStatistics.isChecked = true
            } else {
                binding.rbEquilibrium.isChecked = true
            }
        }

        // Any schedule other than "24hours" or "7days", including null, falls back to the 30-day
        // button.
        if ( dashboard.resetTaskSchedule ==  "24hours") {
            binding.rb24Hr.isChecked = true
        } else if ( dashboard.resetTaskSchedule ==  "7days") {
            binding.rb7Days.isChecked = true
        } else {
            binding.rb30Days.isChecked = true
        }
    }

    private fun getData(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["group_id"] = groupId

        // Example: switch on with equilibrium checked gives "percentage"; switch on with
        // statistics gives "total"; switch off gives "no" whatever the radio buttons show.
        val showStatistics = if (binding.btnSwitchStatistics.isChecked) {
            if (binding.rbEquilibrium.isChecked) "percentage" else "total"
        } else {
            "no"
        }

        map["show_statistics"] = showStatistics

        // Mirrors setDashboardData: when neither the 24-hour nor the 7-day button is checked, the
        // value is "30days".
        val resetSchedule = if (binding.rb24Hr.isChecked) {
            "24hours"
        } else if (binding.rb7Days.isChecked) {
            "7days"
        } else {
            "30days"
        }
        map["reset_task_schedule"] = resetSchedule
        return map
    }



    companion object {

        private const val GROUP_ID = "group_id"
        private const val DASHBOARD_DATA = "dashboard_data"

        /**
         * Packs the two extras that setIntentData reads back; the model goes in as a Parcelable.
         */
        fun start(context: Context, groupId: Int, dashboardData: HomeResponseModel) {
            val intent = Intent(context,  GroupDashboardSettingActivity::class.java)
            intent.putExtra(GROUP_ID, groupId)
            intent.putExtra(DASHBOARD_DATA, dashboardData)
            context.startActivity(intent)
        }
    }

}
