/*
 * Shows one group's details as three swipeable pages: dashboard, chat and stories. The group comes
 * either as a parcelled item in the launch intent or as an id that is fetched through the view
 * model. Once the group is on the binding, setUpViewPager builds the pages and setUpMenu adjusts
 * the menu to the user's admin role. A radio-button tab bar and the pager keep each other in sync.
 * An EventBus subscription, registered in initialise and removed in onDestroy, keeps the bound
 * group current after edits.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lanvaza.app.R
import com.lanvaza.app.adapters.CustomPagerAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.ActivityGroupDetailsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.GroupListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.GroupItem
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import com.lanvaza.app.views.fragments.ChatFragment
import com.lanvaza.app.views.fragments.GroupDashboardFragment
import com.lanvaza.app.views.fragments.GroupStoriesFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Lifecycle hooks initialise, setIntentData, loadData and setActionListeners are overrides of
 * BaseAppCompatActivity, which decides when they run after bindContentView.
 */
class GroupDetailsActivity : BaseAppCompatActivity() {

    companion object {
        /**
         * Intent extra keys; GROUP_ITEM is private, so outside callers reach that path only
         * through the first start overload.
         */
        private const val GROUP_ITEM = "group_item"
        const val GROUP_ID = "group_id"
        const val GROUP_STORY_ID = "groupSToryId"

        const val SCREEN_NAVIGATION_FLAG= "screen_navigation_flag"

        /**
         * Launches with a complete group, so no network request is needed and the pager opens on
         * the dashboard page.
         */
        fun start(activity: Activity, groupItem: GroupItem) {
            Intent(activity, GroupDetailsActivity::class.java).apply {
                putExtra(GROUP_ITEM, groupItem)
            }.also {
                activity.startActivity(it)
            }
        }

        /**
         * Launches with only ids; screenNavigationFlag is later passed as the pager's starting
         * page index, so 0, 1 and 2 open dashboard, chat and stories.
         */
        fun start(activity: Activity,  groupId: Int,groupStoryId: Int,screenNavigationFlag:Int) {
            Log.e("GroupDetailAct", "activity"+ groupId+ "\ngroupStoryId"+groupStoryId+"\nScreenNavigationFalg"+screenNavigationFlag)
            Intent(activity, GroupDetailsActivity::class.java).apply {
                putExtra(GROUP_ID, groupId)
                putExtra(SCREEN_NAVIGATION_FLAG, screenNavigationFlag)
                putExtra(GROUP_STORY_ID,groupStoryId)

            }.also {
                activity.startActivity(it)
            }
        }

    }

    private lateinit var binding: ActivityGroupDetailsBinding
    private lateinit var mFragmentList: ArrayList<BaseFragment>
    private lateinit var pagerAdapter: CustomPagerAdapter
    private lateinit var groupViewModel: GroupViewModel
    private var mMenu: Menu? = null
    /**
     * Zero means no particular story; any other value is handed to GroupStoriesFragment so that
     * page can open that story.
     */
    var groupStoryId: Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_details)

    }

    override fun initialise() {
        binding = requireBinding() as ActivityGroupDetailsBinding
        // Registration here is balanced by the unregister in onDestroy; without it onEvent would
        // never receive edit_group events.
        EventBus.getDefault().register(this)
        setSupportActionBar(binding.toolbar)
        binding.toolbarTitle.text = getString(R.string.my_group)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
    }

    /**
     * Chooses between two paths. A parcelled GroupItem is bound at once and the pager starts at
     * page 0. Otherwise the ids are read and the group is fetched, and the pager is built only
     * after the response arrives.
     */
    override fun setIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            if(bundle.containsKey(GROUP_ITEM)) {
                val groupItem = bundle.getParcelable<GroupItem>(GROUP_ITEM)
                binding.groupItem = groupItem
                setUpViewPager(0)
                setUpMenu()
            }else {
                Log.e("groupId","groupId"+bundle.getInt(GROUP_ID)+"\nget group id"+bundle.getInt(GROUP_STORY_ID))
                // Set before the request so setUpViewPager, run from the success callback, sees
                // the story id; an absent key reads as 0.
                groupStoryId=bundle.getInt(GROUP_STORY_ID)
                callGetGroupDetailApi(bundle.getInt(GROUP_ID), bundle.getInt(SCREEN_NAVIGATION_FLAG) )
            }
        }
    }

    override fun loadData() {

    }

    override fun setActionListeners() {

        // Tab ids map to pager indexes in the same order setUpViewPager adds fragments: dashboard
        // 0, messages 1, stories 2.
        binding.rgTabBar.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_dashboard -> {
                    binding.pager.currentItem = 0
                }
                R.id.rb_messages -> {
                    binding.pager.currentItem = 1
                }
                R.id.rb_stories -> {
                    binding.pager.currentItem = 2
                }
            }
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Mirrors the pager back onto the tabs, so swiping and tapping stay in step; opening
            // chat or stories also clears that page's new-activity badge.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.rbDashboard.isChecked = true
                    }
                    1 -> {
                        binding.rbMessages.isChecked = true
                        hideMessageBadge()
                    }
                    2 -> {
                        binding.rbStories.isChecked = true
                        hideStoryBadge()
                    }
                }
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_group, menu)
        // Kept so setUpMenu can later show, hide or rename items after the group data arrives.
        mMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {
            // Opens the group editor with the current group; nothing happens until groupItem is
            // set.
            R.id.action_group_info -> {
                binding.groupItem?.let {
                    NewGroupActivity.start(this, it)
                }
            }
            R.id.action_leave_or_delete_group -> {
                // This requires groupItem to be loaded; nothing happens while it is null.
                val isAdmin = binding.groupItem?.isGroupAdmin() ?: return super.onOptionsItemSelected(item)
                if (isAdmin) {
                    showDeleteGroupAlert()
                } else {
                    showLeaveGroupAlert()
                }
            }
            R.id.action_dashboard_setting -> {
                // Index 0 is always the GroupDashboardFragment, because setUpViewPager adds it
                // first; the settings screen opens only once that fragment returns dashboard data.
                mFragmentList[0].let { mFragment ->
                    val dashboardData = (mFragment as GroupDashboardFragment).getDashboardData()
                    dashboardData?.let {
                        GroupDashboardSettingActivity.start(this, binding.groupItem?.groupId!!, it)
                    }
                }

            }
        }

        return super.onOptionsItemSelected(item)
    }

    // Shows the dashboard setting and delete or leave option according to the user's admin role
    private fun setUpMenu() {
        // The menu is adjusted 800 ms later, not at once; each mMenu access is null-safe, so if
        // the menu is still missing when the runnable runs, its items keep their inflated state.
        val handler = Handler()
        handler.postDelayed(object : Runnable {

            override fun run() {
                // Admins get the dashboard setting and a Delete label; other members lose the
                // setting and see Leave instead, which matches the branch in
                // onOptionsItemSelected.
                if (binding.groupItem?.isGroupAdmin()!!) {
                    mMenu?.findItem(R.id.action_dashboard_setting)?.isVisible = true
                    mMenu?.findItem(R.id.action_leave_or_delete_group)?.title = getString(R.string.delete_group)
                } else {
                    mMenu?.findItem(R.id.action_dashboard_setting)?.isVisible = false
                    mMenu?.findItem(R.id.action_leave_or_delete_group)?.title = getString(R.string.leave_group)
                }
            }

        }, 800)
    }

    /**
     * Builds a fresh fragment list on each call, so a second group load replaces the pages rather
     * than appending to them.
     */
    private fun setUpViewPager(selectedPage: Int = 0) {
        mFragmentList = ArrayList()

        mFragmentList.add(GroupDashboardFragment.getInstance(binding.groupItem?.groupId!!, binding.groupItem?.isGroupAdmin()!!))

        mFragmentList.add(ChatFragment.getInstance(binding.groupItem?.groupId!!))

        // With groupStoryId = 5, the stories page is created with both the group id and 5; with 0
        // it gets the group id alone.
        if(groupStoryId !=0){
            mFragmentList.add(GroupStoriesFragment.getInstance(binding.groupItem?.groupId!!,groupStoryId))
        }else {
            mFragmentList.add(GroupStoriesFragment.getInstance(binding.groupItem?.groupId!!))
        }

        pagerAdapter = CustomPagerAdapter(supportFragmentManager, mFragmentList)
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter
        // A limit of 3 keeps all three pages in memory, so switching tabs does not recreate
        // dashboard or chat.
        findViewById<ViewPager>(R.id.pager).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.pager).currentItem = selectedPage
    }

    private fun callGetGroupDetailApi(groupId: Int, selectedPage: Int) {
        showProgressDialog()
        // Results are observed with this activity as lifecycle owner, so callbacks arrive only
        // while it is active.
        groupViewModel.getGroupDetail(groupId).observe(this, object : ApiObserver<GroupListResponse>(this) {
            override fun onSuccess(message: String?, data: GroupListResponse) {
                hideProgressDialog()
                // Only the first group in the response is used; an empty or null list hides the
                // progress dialog and leaves the pager and menu unbuilt.
                if (!data.groupList.isNullOrEmpty()) {
                    binding.groupItem = data.groupList[0]
                    setUpViewPager(selectedPage)
                    setUpMenu()
                }
            }

            override fun onError(data: ResponseData<GroupListResponse>) {
                hideProgressDialog()
                GeneralUtils.showSnackbar(binding.root, data.message)
            }
        })
    }

    private fun showDeleteGroupAlert() {
        val title = getString(R.string.delete_group)
        val message = getString(R.string.delete_group_message)
        val btnPositive = getString(R.string.delete)
        val btnNegative = getString(R.string.cancel)
        object : CustomAlertDialog(this, title, message, btnPositive, btnNegative, false) {
            override fun onDialogPositive() {
                callDeleteGroupApi()
            }

            override fun onDialogNegative() {

            }
        }.show()
    }

    private fun callDeleteGroupApi() {
        showProgressDialog()
        binding.groupItem?.groupId?.let { groupId ->
            groupViewModel.deleteGroup(groupId).observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Posts the removed group's id so any subscriber can drop it, then returns to
                    // the home screen.
                    EventBus.getDefault().post(AppEvent("delete_group", groupId))
                    GeneralUtils.showToast(this@GroupDetailsActivity, message)
                    HomeActivity.start(this@GroupDetailsActivity)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@GroupDetailsActivity, data.message)
                }
            })
        }
    }

    private fun showLeaveGroupAlert() {
        val title = getString(R.string.leave_group)
        val message = getString(R.string.leave_group_message)
        val btnPositive = getString(R.string.leave)
        val btnNegative = getString(R.string.cancel)
        object : CustomAlertDialog(this, title, message, btnPositive, btnNegative, false) {
            override fun onDialogPositive() {
                callLeaveGroupApi()
            }

            override fun onDialogNegative() {

            }
        }.show()
    }

    private fun callLeaveGroupApi() {
        showProgressDialog()
        binding.groupItem?.groupId?.let { groupId ->
            groupViewModel.leaveGroup(groupId).observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Leaving posts the same delete_group message as deleting, so subscribers
                    // treat both cases alike and remove the group.
                    EventBus.getDefault().post(AppEvent("delete_group", groupId))
                    GeneralUtils.showToast(this@GroupDetailsActivity, message)
                    HomeActivity.start(this@GroupDetailsActivity)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@GroupDetailsActivity, data.message)
                }
            })
        }
    }

    /**
     * Clears the badge on screen and marks the bound item with "no", so a later rebind of the same
     * item does not show it again.
     */
    fun hideMessageBadge() {
        binding.ivMessageBadge.visibility = View.GONE
        binding.groupItem?.isNewChatActivity = "no"
    }

    fun hideStoryBadge() {
        binding.ivStoriesBadge.visibility = View.GONE
        binding.groupItem?.isNewActivity = "no"
    }

    /**
     * A fresh launch of an already running instance reloads the group from its id and always opens
     * on page 1, chat, whatever navigation flag the intent carries.
     */
    override fun onNewIntent(intent: Intent?) {
        intent?.extras?.let { bundle ->
            if (bundle.containsKey(GROUP_ID)) {
                groupStoryId = bundle.getInt(GROUP_STORY_ID)
                callGetGroupDetailApi(bundle.getInt(GROUP_ID), 1)
            }
        }
    }

    /**
     * Handles edit_group events posted from elsewhere; the data is cast to GroupItem, and
     * assigning it lets the binding redraw with the edited group.
     */
    @Subscribe
    fun onEvent(appEvent: AppEvent) {

        if (appEvent.message == "edit_group") {
            binding.groupItem = appEvent.data as GroupItem
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy balances initialise and stops events reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When this is the only activity in the task, home is started first so going back leaves a
        // screen behind instead of closing the app.
        if(isTaskRoot){
            HomeActivity.start(this)
        }
        super.onBackPressed()
    }
}
