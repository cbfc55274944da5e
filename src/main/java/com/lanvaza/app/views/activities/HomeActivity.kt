/*
 * Hosts the app's main screen: a ViewPager of five fragment pages (home, stories, notifications,
 * profile, settings) kept in step with a bottom navigation bar and a toolbar title, plus a banner
 * ad and a notification count badge. Setup is split across the base class hooks: initialise builds
 * the binding, ad, pages and badge, setActionListeners links nav taps and page swipes in both
 * directions, and loadData or onNewIntent jump to the notifications tab when the intent carries
 * IS_NAVIGATE_TO_NOTIFICATION. The pager indexes, bottom nav item ids and badge position all
 * assume one fixed tab order, so reordering tabs means changing every one of them.
 */
package com.lanvaza.app.views.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.lanvaza.app.R
import com.lanvaza.app.adapters.CustomPagerAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.ActivityHomeBinding
import com.lanvaza.app.databinding.ItemNotificationBadgeBinding
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.views.fragments.HomeFragment
import com.lanvaza.app.views.fragments.NotificationFragment
import com.lanvaza.app.views.fragments.ProfileFragment
import com.lanvaza.app.views.fragments.SettingsFragment
import com.lanvaza.app.views.fragments.StoriesFragment

class HomeActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var mFragmentList: ArrayList<BaseFragment>
    private lateinit var pagerAdapter: CustomPagerAdapter
    /**
     * Kept as a field so that reselecting the stories tab can ask this same page instance to
     * reload.
     */
    private lateinit var mStoriesFragment: StoriesFragment
    private var args: Bundle? = null
    var storyId: Int = 0
    /**
     * Stays null until setupNotificationBadge runs, so the safe calls below make earlier badge
     * updates do nothing.
     */
    private var itemNotificationBadgeBinding: ItemNotificationBadgeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_home)
    }

    companion object {
        fun start(activity: Activity) {
            val intent: Intent = Intent(activity, HomeActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Only the presence of this extra is checked; its value is ignored.
         */
        const val IS_NAVIGATE_TO_NOTIFICATION = "is_navigate_to_notification"

        /**
         * Clearing the task makes this screen the new root, so pressing back from it cannot return
         * to the screens that launched it.
         */
        fun startNewTask(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    @SuppressLint("HardwareIds")
    private fun setUpBannerAD() {
        // The device's ANDROID_ID is MD5 hashed and uppercased, and that hash plus one fixed id
        // are registered as test devices, so ad requests from those devices get test ads.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val deviceIdMD5 = GeneralUtils.md5(androidId).uppercase()
        val deviceIDList = ArrayList<String>()
        deviceIDList.add("B3EEABB8EE11C2BE770B684D95219ECB")
        deviceIDList.add(deviceIdMD5)

        val requestConfiguration =
            RequestConfiguration.Builder().setTestDeviceIds(deviceIDList).build()
        // This configuration is global to the Mobile Ads SDK and is set before loadAd so that it
        // applies to this request.
        MobileAds.setRequestConfiguration(requestConfiguration)
        val adRequest = AdRequest.Builder().build()

        // Every callback only logs; no ad event changes the screen.
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e(TAG, "Ad is loaded!")
            }

            override fun onAdFailedToLoad(adError: Int) {
                // Code to be executed when an ad request fails.
                Log.e(TAG, "Ad failed to load! error code: $adError")
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.e(TAG, "Ad is closed!")
            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.e(TAG, "Ad left application!")
            }
        }


        binding.adView?.loadAd(adRequest)
    }

    override fun initialise() {
        // requireBinding comes from the base class and is cast to the binding for activity_home.
        binding = requireBinding() as ActivityHomeBinding
        setUpBannerAD()
        mStoriesFragment = StoriesFragment()
        args?.putString("storyId", "0")
        mStoriesFragment.arguments = args
        // List order sets the page indexes 0 to 4 that the nav listener, onPageSelected and the
        // badge's item index 2 all rely on.
        mFragmentList = java.util.ArrayList()
        mFragmentList.add(HomeFragment())
        mFragmentList.add(mStoriesFragment)
        mFragmentList.add(NotificationFragment())
        mFragmentList.add(ProfileFragment())
        mFragmentList.add(SettingsFragment())
        pagerAdapter = CustomPagerAdapter(supportFragmentManager, mFragmentList)
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter
        // A limit of 5 with five pages keeps every page's fragment alive, so switching tabs does
        // not rebuild pages.
        findViewById<ViewPager>(R.id.pager).offscreenPageLimit = 5
        setSupportActionBar(binding.toolbar.toolbar)
        // The built-in title is blanked so only the custom toolbarTitle text shows.
        supportActionBar?.setTitle("")
        setupNotificationBadge()
    }

    override fun loadData() {
        // Selecting the notifications item moves the pager through the nav listener; the title is
        // also set here directly.
        val intentExtras = intent.extras
        if (intentExtras != null) {
            if (intentExtras.containsKey(IS_NAVIGATE_TO_NOTIFICATION)) {
                binding.bottomNav.selectedItemId = R.id.action_notification
                binding.toolbar.toolbarTitle.text = getString(R.string.notifications)
            }
        }
    }

    override fun setActionListeners() {

        // Maps each nav item to its page index; returning true lets the tapped item show as
        // selected, and an unknown id leaves the pager where it is.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> findViewById<ViewPager>(R.id.pager).currentItem = 0
                R.id.action_stories -> findViewById<ViewPager>(R.id.pager).currentItem = 1
                R.id.action_notification -> findViewById<ViewPager>(R.id.pager).currentItem = 2
                R.id.action_profile -> findViewById<ViewPager>(R.id.pager).currentItem = 3
                R.id.action_settings -> findViewById<ViewPager>(R.id.pager).currentItem = 4
            }
            return@setOnNavigationItemSelectedListener true
        }

        // Reselecting the stories tab reloads its stories; reselecting any other tab does nothing.
        binding.bottomNav.setOnNavigationItemReselectedListener {
            when (it.itemId) {
                R.id.action_stories -> {
                    Log.e("HomeScreen", "reload stories")
                    mStoriesFragment.reloadStories()
                }
            }
        }

        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes update the nav item and title; the nav listener then sets the pager to the
            // page it already shows, which ViewPager ignores, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.bottomNav.selectedItemId = R.id.action_home
                        binding.toolbar.toolbarTitle.text = getString(R.string.home)
                    }
                    1 -> {
                        binding.bottomNav.selectedItemId = R.id.action_stories
                        binding.toolbar.toolbarTitle.text = getString(R.string.stories)
                    }
                    2 -> {
                        binding.bottomNav.selectedItemId = R.id.action_notification
                        binding.toolbar.toolbarTitle.text = getString(R.string.notifications)
                    }

                    3 -> {
                        binding.bottomNav.selectedItemId = R.id.action_profile
                        binding.toolbar.toolbarTitle.text = getString(R.string.profile)
                    }

                    4 -> {
                        binding.bottomNav.selectedItemId = R.id.action_settings
                        binding.toolbar.toolbarTitle.text = getString(R.string.Settings)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    override fun onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes, so it does not
        // refresh while hidden.
        if (binding.adView != null) {
            binding.adView.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (binding.adView != null) {
            binding.adView.resume()
        }
    }

    override fun onDestroy() {
        // Releases the ad view before the activity is torn down.
        if (binding.adView != null) {
            binding.adView.destroy()
        }
        super.onDestroy()
    }

    private fun setupNotificationBadge() {
        // Inflated with no parent so it can be added by hand into the bottom nav item view below.
        itemNotificationBadgeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.item_notification_badge, null, false
            )

        // The badge is attached to the third item (notifications) of the bottom navigation
        val menuView: BottomNavigationMenuView =
            binding.bottomNav.getChildAt(0) as BottomNavigationMenuView
        // Relies on the bottom nav's first child being its menu view and on the notifications item
        // sitting at index 2.
        val itemView = menuView.getChildAt(2) as BottomNavigationItemView

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The badge sits at the top centre of the item, moved 14dp right and 8dp down so it
        // overlaps the icon's corner.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        layoutParams.leftMargin = GeneralUtils.dpToPixel(14)
        layoutParams.topMargin = GeneralUtils.dpToPixel(8)

        itemNotificationBadgeBinding?.tvBadgeCount?.layoutParams = layoutParams
        itemView.addView(itemNotificationBadgeBinding?.root)
        // Hidden until setNotificationBadgeCount receives a positive count.
        itemNotificationBadgeBinding?.tvBadgeCount?.visibility = View.GONE
    }

    fun setNotificationBadgeCount(badgeCount: Int) {

        // A count of 0 or below hides the badge, though its text is still updated; for example 0
        // hides it and 3 shows it reading 3.
        if (badgeCount <= 0) {
            itemNotificationBadgeBinding?.tvBadgeCount?.visibility = View.GONE
            itemNotificationBadgeBinding?.tvBadgeCount?.text = badgeCount.toString()
            return
        }

        itemNotificationBadgeBinding?.tvBadgeCount?.visibility = View.VISIBLE
        itemNotificationBadgeBinding?.tvBadgeCount?.text = badgeCount.toString()
    }

    /**
     * True only while the badge is visible, that is after the last count given was positive.
     */
    fun isNeedToClearNotification(): Boolean {
        if (itemNotificationBadgeBinding?.tvBadgeCount != null && itemNotificationBadgeBinding?.tvBadgeCount!!.visibility == View.VISIBLE)
            return true

        return false
    }

    /**
     * Applies the same notifications jump as loadData to an intent delivered to an already running
     * instance.
     */
    override fun onNewIntent(intent: Intent?) {
        val intentExtras = intent?.extras
        if (intentExtras != null) {
            if (intentExtras.containsKey(IS_NAVIGATE_TO_NOTIFICATION)) {
                binding.bottomNav.selectedItemId = R.id.action_notification
                binding.toolbar.toolbarTitle.text = getString(R.string.notifications)
            }
        }
    }

    override fun onBackPressed() {
        // Back from any tab other than home first returns to home; only back from home leaves the
        // activity.
        if (findViewById<ViewPager>(R.id.pager).currentItem != 0) {
            findViewById<ViewPager>(R.id.pager).currentItem = 0
            return
        }
        super.onBackPressed()
    }
}
