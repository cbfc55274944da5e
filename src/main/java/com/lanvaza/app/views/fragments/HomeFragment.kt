/*
 * Runs a home dashboard screen. It loads home data from a view model shared with the host
 * activity, then fills the group list, the commitment points per category, the progress colours
 * and the host's notification badge, and stores the panic, statistics, privacy and notification
 * flags in preferences. Data is reloaded on resume when a preference flag asks for it, and on
 * retry, pull-to-refresh, an OK result from the task list, or a "reload_home" event. Tapping a
 * group opens its details or asks to delete it. The fragment stays registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.lanvaza.app.views.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.adapters.GroupListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentHomeBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.GroupItem
import com.lanvaza.app.models.home.HomeResponseModel
import com.lanvaza.app.models.notification.NotificationSetting
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.viewModels.HomeViewModel
import com.lanvaza.app.viewModels.PanicViewModel
import com.lanvaza.app.views.activities.DashboardSettingsActivity
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.NewGroupActivity
import com.lanvaza.app.views.activities.TaskListActivity
import com.lanvaza.app.views.custom.CircularSeekBar
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The group adapter reports taps on each row's views through ItemClickInterface, which arrive in
 * onItemClick.
 */
class HomeFragment : BaseFragment(), ItemClickInterface {
    private lateinit var binding: FragmentHomeBinding
    private lateinit var viewModel: HomeViewModel
    private lateinit var panicViewModel: PanicViewModel
    private lateinit var groupViewModel: GroupViewModel
    /**
     * Holds the statistics text's colours from before the first bind, so that a golden highlight
     * from one load can be undone by a later load.
     */
    private var statisticsTextColors: ColorStateList? = null

    companion object {
        private const val TASK_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_home, true)
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // lifetime and not only while it is resumed.
        EventBus.getDefault().register(this)
    }

    override fun initialise() {
        binding = getBinding() as FragmentHomeBinding
        // HomeViewModel comes from the activity's store, so it outlives this fragment and is
        // shared with the activity. The group and panic view models are scoped to this fragment.
        viewModel = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        panicViewModel = ViewModelProviders.of(this).get(PanicViewModel::class.java)

        val seekBarMind = view!!.findViewById<CircularSeekBar>(R.id.seekbar_mind)
        seekBarMind.setIsTouchEnabled(false)
        val seekBarBody = view!!.findViewById<CircularSeekBar>(R.id.seekbar_body)
        seekBarBody.setIsTouchEnabled(false)
        val seekBarSoul = view!!.findViewById<CircularSeekBar>(R.id.seekbar_soul)
        seekBarSoul.setIsTouchEnabled(false)
    }

    override fun onResume() {
        // The flag is cleared once the load has started, so each request to refresh causes one
        // fetch on the next resume. While the flag is false, resuming keeps the data already
        // bound.
        if (PreferenceHelper.getShouldRefreshHome()) {
            loadData()
            PreferenceHelper.setShouldRefreshHome(false)
        }
        super.onResume()
    }

    override fun loadData() {
        // Only this path turns on the loading state. Pull-to-refresh calls callGetHomeData
        // directly and relies on the swipe spinner instead. Both callbacks turn the loading state
        // off.
        binding.isLoadingData = true
        callGetHomeData()
    }

    private fun callGetHomeData() {
        // The error view is hidden before every request and shown again only from onError.
        binding.shouldShowError = false
        // Each call attaches a new observer, tied to this fragment's lifecycle, to the LiveData
        // that getHomeData returns.
        viewModel.getHomeData().observe(this, object : ApiObserver<HomeResponseModel>(this@HomeFragment) {
            override fun onSuccess(message: String?, data: HomeResponseModel) {
                binding.swipeRefresh.isRefreshing = false
                binding.isLoadingData = false
                setHomeDataOnView(data)
            }

            override fun onError(data: ResponseData<HomeResponseModel>) {
                binding.swipeRefresh.isRefreshing = false
                binding.isLoadingData = false
                // When the message is null, both the toast and the error view fall back to the
                // unknown-error string.
                GeneralUtils.showToast(activity!!, data.message ?: getString(R.string.unknown_error))
                binding.shouldShowError = true
                binding.errorMessage = data.message ?: getString(R.string.unknown_error)
            }
        })
    }

    private fun setHomeDataOnView(homeResponseModel: HomeResponseModel) {
        val groupList = homeResponseModel.group
        // A null or empty list creates no adapter, but clears the groups of an existing one.
        if (!groupList.isNullOrEmpty() || binding.rcvGroups.adapter != null) {
            if (binding.rcvGroups.adapter == null) {
                // This branch is reached only with a non-empty list, because the adapter is still
                // null. The adapter receives its own ArrayList copy of the list.
                binding.rcvGroups.adapter = GroupListAdapter(ArrayList<GroupItem?>(groupList.orEmpty()), this@HomeFragment)
            } else {
                val groupListAdapter: GroupListAdapter = binding.rcvGroups.adapter as GroupListAdapter
                // orEmpty turns a null list into an empty one, so an existing adapter is cleared
                // rather than left showing stale groups.
                groupListAdapter.setGroupList(ArrayList<GroupItem?>(groupList.orEmpty()))
            }
        }

        val categoryList = homeResponseModel.category
        if (!categoryList.isNullOrEmpty()) {
            for (categoryItem in categoryList) {
                if (categoryItem != null) {
                    // Ids "1", "2" and "3" fill the mind, body and soul texts. These match the
                    // category numbers passed to TaskListActivity. Any other id is ignored, and a
                    // category missing from the response keeps its text from the previous load.
                    // For example, id "2" with categoryCp 40 gives the commitment_points string
                    // followed by ": 40".
                    when (categoryItem.id) {
                        "1" -> {
                            binding.txtMindCp.text = getString(R.string.commitment_points) + ": " + categoryItem.categoryCp
                        }
                        "2" -> {
                            binding.txtBodyCp.text = getString(R.string.commitment_points) + ": " + categoryItem.categoryCp
                        }
                        "3" -> {
                            binding.txtSoulCp.text = getString(R.string.commitment_points) + ": " + categoryItem.categoryCp
                        }
                    }
                }
            }
        }

        // The badge changes only when the response carries a count, and the host activity must be
        // a HomeActivity.
        homeResponseModel.notificationBadgeCount?.let {
            (activity as HomeActivity).setNotificationBadgeCount(it)
        }

        // The preferences receive the result of shouldShowPanicButton(), while the cached user
        // info below receives the raw panicButton field.
        PreferenceHelper.setShouldShowPanicButton(homeResponseModel.shouldShowPanicButton())
        PreferenceHelper.setShowStatisticsFlag(homeResponseModel.showStatisticFlag.toString())
        PreferenceHelper.setDashboardPrivacyFlags(homeResponseModel.dashboardPrivacyFlag.toString())

        val userInfo = PreferenceHelper.getUserInfoModel()
        if (userInfo != null) {
            userInfo.shouldShowPanicButton = homeResponseModel.panicButton
            userInfo.showStatisticFlag = homeResponseModel.showStatisticFlag
            userInfo.dashboardPrivacyFlag = homeResponseModel.dashboardPrivacyFlag
            PreferenceHelper.setUserInfoModel(userInfo)
        }

        // A new NotificationSetting built only from these four response flags replaces whatever
        // was stored before.
        val notificationSetting = NotificationSetting()
        notificationSetting.setNewPostNotification(homeResponseModel.newPostNotificationAllowed)
        notificationSetting.setTagYouNotification(homeResponseModel.tagsNotificationAllowed)
        notificationSetting.setFollowYouNotification(homeResponseModel.followNotificationAllowed)
        notificationSetting.setCommentOnYourPostNotification(homeResponseModel.commentNotificationAllowed)
        PreferenceHelper.setNotificationSetting(notificationSetting)

        // A progress of 30% to 35% is shown in the category's highlight colour
        val shouldHighlightMind = 30 <= homeResponseModel.getMindTotalCpPercentageNum() && 35 >= homeResponseModel.getMindTotalCpPercentageNum()
        val shouldHighlightBody = 30 <= homeResponseModel.getBodyTotalCpPercentageNum() && 35 >= homeResponseModel.getBodyTotalCpPercentageNum()
        val shouldHighlightSoul = 30 <= homeResponseModel.getSoulTotalCpPercentageNum() && 35 >= homeResponseModel.getSoulTotalCpPercentageNum()
        // The range includes both ends. For example, 29 or 36 shows white, while 30 and 35 both
        // show the category colour.
        if (shouldHighlightMind) {
            binding.txtProgressMind.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        } else {
            binding.txtProgressMind.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (shouldHighlightBody) {
            binding.txtProgressBody.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_blue))
        } else {
            binding.txtProgressBody.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (shouldHighlightSoul) {
            binding.txtProgressSoul.setTextColor(ContextCompat.getColor(requireContext(), R.color.soul_red))
        } else {
            binding.txtProgressSoul.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        // The colours are captured only once, before any recolouring, so they stay the layout's
        // own colours even after a golden load.
        if (statisticsTextColors == null) {
            statisticsTextColors = binding.txtStatistics.textColors
        }
        // Golden needs all three categories in range. Percentages of 32, 30 and 35 turn the text
        // golden, while 32, 30 and 36 restore the original colours.
        if (shouldHighlightMind && shouldHighlightBody && shouldHighlightSoul) {
            binding.txtStatistics.setTextColor(ContextCompat.getColor(requireContext(), R.color.golden))
        } else {
            statisticsTextColors?.let { binding.txtStatistics.setTextColor(it) }
        }

        // The user info is read back after being saved above, so the binding sees the flags from
        // this response.
        binding.homeResponseModel = homeResponseModel
        binding.userInfo = PreferenceHelper.getUserInfoModel()
    }

    override fun setActionListeners() {
        super.setActionListeners()
        view!!.findViewById<ImageView>(R.id.img_mind).setOnClickListener {
            if (activity != null) {
                // Mind, body and soul pass 1, 2 and 3 with TASK_REQUEST_CODE, so an OK result
                // reloads the home data in onActivityResult.
                TaskListActivity.startForResult(activity!!, this@HomeFragment, 1, TASK_REQUEST_CODE)
            }
        }
        view!!.findViewById<ImageView>(R.id.img_body).setOnClickListener {
            if (activity != null) {
                TaskListActivity.startForResult(activity!!, this@HomeFragment, 2, TASK_REQUEST_CODE)
            }
        }
        view!!.findViewById<ImageView>(R.id.img_soul).setOnClickListener {
            if (activity != null) {
                TaskListActivity.startForResult(activity!!, this@HomeFragment, 3, TASK_REQUEST_CODE)
            }
        }

        binding.btnTrigger.setOnClickListener {
            // No progress dialog is shown here. Both the success and error messages go to a
            // snackbar on the root view.
            callTriggerPanicApi()
        }

        binding.imgAddGroup.setOnClickListener {
            if (activity != null) {
                NewGroupActivity.start(activity!!)
            }
        }

        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                // Retry goes through loadData, so it also shows the loading state.
                loadData()
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            callGetHomeData()
            // The reload also tells other subscribers to reload their group lists. This fragment's
            // onEvent does not handle "reload_group_list".
            EventBus.getDefault().post(AppEvent("reload_group_list"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        // When the inflater is null, no menu is inflated and the case is only logged.
        inflater?.inflate(R.menu.menu_home, menu) ?: run {
            Logg.d(TAG, "inflater null")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Both handled items still return whatever the superclass returns, not true.
        if (item?.itemId == R.id.action_new_group) {
            if (activity != null) {
                NewGroupActivity.start(activity!!)
            }
        } else if (item?.itemId == R.id.action_dashboard_setting) {
            if (activity != null) {
                DashboardSettingsActivity.start(activity!!)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        // The cast throws if the adapter passes anything other than a GroupItem, including null.
        val groupItem = data as GroupItem
        when (view.id) {
            R.id.img_group -> {
                GroupDetailsActivity.start(requireActivity(), groupItem)
            }

            R.id.img_close -> {
                // A group without an id does not show the delete dialog.
                groupItem.groupId?.let {
                    showDeleteGroupAlert(it)
                }
            }
        }
    }

    private fun showDeleteGroupAlert(groupId: Int) {
        val alert = object : CustomAlertDialog(
            requireContext(), getString(R.string.delete_group),
            getString(R.string.delete_group_message), getString(R.string.delete),
            getString(R.string.cancel), false
        ) {
            override fun onDialogPositive() {
                // The group is removed by id only after the server confirms the delete.
                callDeleteGroupApi(groupId)
            }

            // Cancelling takes no action in this fragment.
            override fun onDialogNegative() {

            }
        }
        alert.show()
    }

    private fun callDeleteGroupApi(groupId: Int) {
        // The progress dialog is hidden in both callbacks.
        showProgressDialog()
        groupViewModel.deleteGroup(groupId).observe(this, object : ApiObserver<Any>(this@HomeFragment) {
            override fun onSuccess(message: String?, data: Any) {
                // A delete can start only from an adapter row tap, so the adapter is already set
                // when this runs.
                val groupListAdapter: GroupListAdapter = binding.rcvGroups.adapter as GroupListAdapter
                groupListAdapter.deleteGroupById(groupId)
                hideProgressDialog()

                // The posted id lets other subscribers drop the same group.
                EventBus.getDefault().post(AppEvent("delete_group", groupId))
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(requireContext(), data.message)
            }
        })
    }

    private fun callTriggerPanicApi() {
        panicViewModel.triggerPanic().observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                GeneralUtils.showSnackbar(binding.root, message)
            }

            override fun onError(data: ResponseData<Any>) {
                GeneralUtils.showSnackbar(binding.root, data.message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the task list triggers a reload. A cancelled result leaves the
        // current data in place.
        if (TASK_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            loadData()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        // This fragment is itself subscribed, so a delete confirmed here reaches deleteGroupById
        // both here and in callDeleteGroupApi.
        if (appEvent.message == "delete_group") {
            // The safe cast ignores the event when no adapter exists yet. The Int cast throws if
            // the event's data is not an Int.
            val groupListAdapter = binding.rcvGroups.adapter as? GroupListAdapter
            groupListAdapter?.deleteGroupById(appEvent.data as Int)
        } else if (appEvent.message == "edit_group") {
            val groupListAdapter = binding.rcvGroups.adapter as? GroupListAdapter
            // The GroupItem cast throws if the event's data has any other type.
            groupListAdapter?.editGroupItem(appEvent.data as GroupItem)
        } else if (appEvent.message == "reload_home") {
            // The reload goes through loadData, so it shows the loading state like a retry does.
            loadData()
        }
    }

    override fun onDestroy() {
        // Unregistering before the superclass's onDestroy means no event is delivered during
        // teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
