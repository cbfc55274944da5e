/*
 * Shows one group's dashboard: it reads a group id and admin flag from its arguments, fetches
 * dashboard data through GroupViewModel and binds the result to the layout as commitment points,
 * progress label colours and a leaderboard list. Loading starts from loadData, the retry callback,
 * pull-to-refresh or a "reload_group_dash_board" EventBus message, and all four paths end in
 * callDashboardDataApi. binding and groupViewModel are lateinit and set in initialise, so
 * initialise must run before any of those paths. After each successful load the fragment posts
 * reload messages for the home and group list.
 */
package com.lanvaza.app.views.fragments

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.lanvaza.app.R
import com.lanvaza.app.adapters.LeaderBoardListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentGroupDashboardBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.HomeResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.activities.TaskListActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GroupDashboardFragment : BaseFragment(), ItemClickInterface {
    /**
     * Falls back to 0 without arguments; it is handed to TaskListActivity, while the API call
     * reads the id from arguments again.
     */
    private var groupId: Int = 0
    private lateinit var groupViewModel: GroupViewModel
    lateinit var binding: FragmentGroupDashboardBinding
    private var isGroupAdmin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_group_dashboard, false)
        // Paired with the unregister in onDestroy; EventBus accepts the registration because this
        // class has the @Subscribe method onEvent.
        EventBus.getDefault().register(this)
    }

    override fun initialise() {
        binding = getBinding() as FragmentGroupDashboardBinding
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        // The three seekbars only display progress, so touch is turned off and the user cannot
        // drag them.
        binding.seekbarMind.setIsTouchEnabled(false)
        binding.seekbarBody.setIsTouchEnabled(false)
        binding.seekbarSoul.setIsTouchEnabled(false)
    }

    override fun setArgumentsData() {
        // Missing arguments give group 0 and a non-admin user.
        groupId = arguments?.getInt(GROUP_ID) ?: 0
        isGroupAdmin = arguments?.getBoolean(IS_GROUP_ADMIN) ?: false
    }

    override fun loadData() {
        // Raised before the request so the layout can show its loading state; both API callbacks
        // clear it.
        binding.isLoadingData = true
        callDashboardDataApi()
    }

    override fun setActionListeners() {
        super.setActionListeners()

        // Each icon opens TaskListActivity for one category, 1, 2 or 3, the same ids matched as
        // strings in setupDashboardData; nothing opens while the fragment has no activity.
        binding.imgMind.setOnClickListener {
            activity?.let { it1 ->
                TaskListActivity.start(it1, 1, true, groupId, isGroupAdmin)
            }
        }

        binding.imgBody.setOnClickListener {
            activity?.let { it1 ->
                TaskListActivity.start(it1, 2, true, groupId, isGroupAdmin)
            }
        }

        binding.imgSoul.setOnClickListener {
            activity?.let { it1 ->
                TaskListActivity.start(it1, 3, true, groupId, isGroupAdmin)
            }
        }

        // Retry goes through loadData so the loading flag is raised again, while swipe refresh
        // calls the API directly and relies on the refresh spinner.
        binding.retryCallBack = RetryCallback { loadData() }

        binding.swipeRefresh.setOnRefreshListener { callDashboardDataApi() }
    }

    private fun callDashboardDataApi() {
        // With null arguments no request is made and the loading state is left as it was.
        arguments?.let { it1 ->
            val id = it1.getInt(GROUP_ID)
            groupViewModel.getDashboardData(id).observe(this, object : ApiObserver<HomeResponseModel>(this) {
                override fun onSuccess(message: String?, data: HomeResponseModel) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.isLoadingData = false
                    setupDashboardData(data)
                    // These messages do not reach this fragment's own onEvent, which only reacts
                    // to "reload_group_dash_board", so a successful load does not trigger another
                    // load.
                    EventBus.getDefault().post(AppEvent("reload_home"))
                    EventBus.getDefault().post(AppEvent("reload_group_list"))
                }

                override fun onError(data: ResponseData<HomeResponseModel>) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.isLoadingData = false
                    GeneralUtils.showSnackbar(binding.root, data.message)
                    // The error view falls back to the unknown_error string when the response has
                    // no message.
                    binding.shouldShowError = true
                    binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                }
            })
        }
    }

    /**
     * Returns the model last bound by setupDashboardData; null until the first successful load.
     */
    fun getDashboardData(): HomeResponseModel? {
        return binding.homeResponseModel
    }

    internal fun setupDashboardData(homeResponseModel: HomeResponseModel) {
        binding.homeResponseModel = homeResponseModel
        // A null or empty list hides the leaderboard header and list; imgRightPointer stays hidden
        // in both branches.
        if (homeResponseModel.listLeaders.isNullOrEmpty()) {
            binding.txtLeaderboard.visibility = View.GONE
            binding.imgRightPointer.visibility = View.GONE
            binding.rcvLeaderboard.visibility = View.GONE
        } else {
            binding.txtLeaderboard.visibility = View.VISIBLE
            binding.imgRightPointer.visibility = View.GONE
            binding.rcvLeaderboard.visibility = View.VISIBLE
        }
        // The adapter is created once from the first list and updated in place on later loads.
        if (binding.leaderListAdapter == null) {
            binding.leaderListAdapter = LeaderBoardListAdapter(homeResponseModel.listLeaders, this)
        } else {
            binding.leaderListAdapter?.setLeadersList(homeResponseModel.listLeaders)
        }

        // Null entries and ids other than "1", "2" and "3" are skipped; for example id "2" with
        // categoryCp 40 sets txtBodyCp to the commitment_points text followed by ": 40".
        if (!homeResponseModel.category.isNullOrEmpty()) {
            homeResponseModel.category!!.forEach { category ->
                category?.let {
                    when(it.id) {
                        "1" -> {
                            binding.txtMindCp.text = getString(R.string.commitment_points) + ": " + category.categoryCp
                        }

                        "2" -> {
                            binding.txtBodyCp.text = getString(R.string.commitment_points) + ": " + category.categoryCp
                        }

                        "3" -> {
                            binding.txtSoulCp.text = getString(R.string.commitment_points) + ": " + category.categoryCp
                        }

                        else -> {

                        }
                    }
                }
            }
        }

        // The range is inclusive at both ends: 30, 32 and 35 count, while 29 and 36 do not.
        val mindGoalReached = homeResponseModel.getMindTotalCpPercentageNum() in 30..35
        val bodyGoalReached = homeResponseModel.getBodyTotalCpPercentageNum() in 30..35
        val soulGoalReached = homeResponseModel.getSoulTotalCpPercentageNum() in 30..35

        // Each label is set on every load, either to its highlight colour or back to white, so an
        // earlier highlight does not carry over.
        if (mindGoalReached) {
            binding.txtProgressMind.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        } else {
            binding.txtProgressMind.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (bodyGoalReached) {
            binding.txtProgressBody.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_blue))
        } else {
            binding.txtProgressBody.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (soulGoalReached) {
            binding.txtProgressSoul.setTextColor(ContextCompat.getColor(requireContext(), R.color.soul_red))
        } else {
            binding.txtProgressSoul.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        // txtStatistics turns golden only when all three percentages are in range at once.
        if (mindGoalReached && bodyGoalReached && soulGoalReached) {
            binding.txtStatistics.setTextColor(ContextCompat.getColor(requireContext(), R.color.golden))
        }
    }

    override fun onItemClick(view: View, position: Int, obj: Any?) {
        // Only clicks on ll_main are handled; the object is cast to UserShortProfileModel and a
        // null id opens nothing.
        when (view.id) {
            R.id.ll_main -> {
                (obj as UserShortProfileModel).id?.let { it1 ->
                    ProfileActivity.start(requireContext(), it1)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        // Any other AppEvent message is ignored.
        when (appEvent.message) {
            "reload_group_dash_board" -> {
                callDashboardDataApi()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object{
        private const val GROUP_ID = "group_id"
        private const val IS_GROUP_ADMIN = "is_group_admin"

        /**
         * Values go into the arguments bundle rather than a constructor, because Android restores
         * arguments when it recreates the fragment.
         */
        fun getInstance(groupId: Int, isGroupAdmin: Boolean): GroupDashboardFragment {
            val bundle = Bundle()
            bundle.putInt(GROUP_ID, groupId)
            bundle.putBoolean(IS_GROUP_ADMIN, isGroupAdmin)
            val fragment = GroupDashboardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
