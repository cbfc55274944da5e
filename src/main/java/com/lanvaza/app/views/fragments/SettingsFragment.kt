/*
 * Runs a settings screen where each row opens another activity, shows a dialog, loads a
 * full-screen ad or folds a panel of four notification switches. The switch states come from the
 * notification setting kept by PreferenceHelper. setUpNotificationData copies them into the
 * switches when the fragment is shown, and a flag makes the shared listener ignore those
 * programmatic changes. A user toggle updates the stored setting and sends its data through
 * SettingsViewModel behind a progress dialog. Logout asks for confirmation and, on success, clears
 * notifications and preferences before the login screen starts in a new task.
 */
package com.lanvaza.app.views.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentSettingsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.SettingsViewModel
import com.lanvaza.app.views.activities.BlockUserActivity
import com.lanvaza.app.views.activities.ContactUsActivity
import com.lanvaza.app.views.activities.DashboardSettingsActivity
import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.activities.StaticPagesActivity

class SettingsFragment : BaseFragment() {
    /**
     * Holds the interstitial from the latest advertise tap; the ad listener reads it back through
     * this field to check it has loaded before showing it.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var viewModel: SettingsViewModel
    /**
     * True only while setUpNotificationData writes stored values into the switches, so the shared
     * listener returns early instead of saving and resending those same values.
     */
    private var isRemoveListener = false

    private lateinit var binding: FragmentSettingsBinding

    /**
     * Reloads the switches from preferences each time the fragment is reported visible; a false
     * hint changes nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            setUpNotificationData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout passed here is what initialise expects getBinding to return as a
        // FragmentSettingsBinding.
        setView(R.layout.fragment_settings, true)
    }

    override fun initialise() {
        // Assumes setView in onCreate produced a FragmentSettingsBinding.
        binding = getBinding() as FragmentSettingsBinding
        // Scoped to this fragment, so the logout and notification requests go through one view
        // model instance for its lifetime.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
    }

    override fun setActionListeners() {
        binding.cnstrDashboard.setOnClickListener {
            // activity is null once the fragment is detached; the let then skips navigation
            // instead of throwing.
            activity?.let {
                DashboardSettingsActivity.start(it)
            }
        }

        binding.cnstrLogout.setOnClickListener {
            activity?.let {
                showLogoutDialog(it)
            }
        }

        binding.cnstrAboutUs.setOnClickListener {
            activity?.let {
                // The key string picks the page StaticPagesActivity shows; the policy and terms
                // rows pass their own keys.
                StaticPagesActivity.start(it, "about_us")
            }
        }

        binding.cnstrPolicy.setOnClickListener {
            activity?.let {
                StaticPagesActivity.start(it, "privacy_policy")
            }
        }

        binding.cnstrTerms.setOnClickListener {
            activity?.let {
                StaticPagesActivity.start(it, "terms_condition")
            }
        }

        binding.cnstrContact.setOnClickListener {
            activity?.let {
                ContactUsActivity.start(it)
            }
        }

        binding.cnstrAdvertiseInfo.setOnClickListener {
            activity?.let {
                openInteresentialAdvertise()
            }
        }

        binding.cnstrRateUs.setOnClickListener {
            // Opens the app's store listing through an ACTION_VIEW intent; startActivity throws if
            // no installed app can handle it.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.lanvaza.app")
                )
            )
        }

        binding.cnstrBlockUser.setOnClickListener {
            // requireContext throws when the fragment is detached, unlike the activity?.let guard
            // on the other rows.
            BlockUserActivity.start(requireContext())
        }

        binding.llNotification.setOnClickListener {
            toggleNotificationOptions()
        }

        // One listener serves all four switches and tells them apart by view id.
        val options = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            // Ignore changes made while the saved settings are being applied
            if (isRemoveListener) {
                return@OnCheckedChangeListener
            }
            // Reads the stored setting afresh, changes only the flag for the tapped switch and
            // saves the whole object back. For example, unchecking switch_follow_you sets
            // isFollowYouNotification to false and keeps the other three flags as stored. With no
            // stored setting, the toggle is neither saved nor sent.
            val notificationSetting = PreferenceHelper.getNotificationSetting()
            when (compoundButton?.id) {
                R.id.switch_new_post -> {
                    notificationSetting?.isNewPostNotification = isChecked
                }
                R.id.switch_tags_you -> {
                    notificationSetting?.isTagsYouNotification = isChecked
                }
                R.id.switch_follow_you -> {
                    notificationSetting?.isFollowYouNotification = isChecked
                }
                R.id.switch_comment_on_post -> {
                    notificationSetting?.isCommentOnYourPostNotification = isChecked
                }
            }
            if (notificationSetting != null) {
                PreferenceHelper.setNotificationSetting(notificationSetting)
                // Saving must come first because callNotificationSettingApi reads the setting from
                // PreferenceHelper again rather than taking it as an argument.
                callNotificationSettingApi()
            }
        }
        binding.switchNewPost.setOnCheckedChangeListener(options)
        binding.switchTagsYou.setOnCheckedChangeListener(options)
        binding.switchFollowYou.setOnCheckedChangeListener(options)
        binding.switchCommentOnPost.setOnCheckedChangeListener(options)
    }

    @SuppressLint("HardwareIds")
    private fun openInteresentialAdvertise() {
        // Each tap builds and loads a new interstitial; nothing shows here, as the ad appears only
        // when onAdLoaded fires.
        mInterstitialAd = InterstitialAd(requireActivity())
        mInterstitialAd!!.adUnitId = getString(R.string.interstitial_full_screen)
        // The device's ANDROID_ID is hashed by GeneralUtils.md5, upper-cased and registered with
        // the fixed entry as a test device id, so ad requests from this device are treated as test
        // requests.
        val auId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val ad_id = GeneralUtils.md5(auId)!!.toUpperCase()
        val test_devices: MutableList<String> = ArrayList()
        test_devices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        test_devices.add(ad_id)
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(test_devices)
            .build()
        // This configuration applies to the whole Mobile Ads SDK and is set before the request is
        // built.
        MobileAds.setRequestConfiguration(requestConfiguration)
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd!!.loadAd(adRequest)
        mInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (mInterstitialAd!!.isLoaded) {
                    mInterstitialAd!!.show()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                Log.e(TAG, "Ad is closed!")
            }

            override fun onAdClosed() {
                // The thank-you snackbar appears only after the user dismisses the ad.
                GeneralUtils.showSnackbar(binding.root, getString(R.string.thank_you_for_supporting))
            }

            override fun onAdOpened() {
                Log.e(TAG, "Ad is opened!")
            }

            override fun onAdLeftApplication() {
                Log.e(TAG, "Ad left application!")
            }
        }
    }

    /**
     * Sends the stored setting's notificationSettingData behind a progress dialog; with no stored
     * setting or no data, no dialog is shown and nothing is sent.
     */
    private fun callNotificationSettingApi() {
        val notificationSetting = PreferenceHelper.getNotificationSetting()
        val data = notificationSetting?.notificationSettingData
        if (data != null) {
            showProgressDialog()
            viewModel.setNotificationSetting(data)
                .observe(this, object : ApiObserver<Any>(this) {
                    override fun onSuccess(message: String?, data: Any) {
                        hideProgressDialog()
                    }

                    // Both outcomes hide the dialog; only an error also shows the response message
                    // as a toast.
                    override fun onError(data: ResponseData<Any>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(requireContext(), data.message)
                    }
                })
        }
    }

    private fun setUpNotificationData() {
        // With no stored setting the switches keep their state. The flag is cleared right after
        // the four assignments, because a change to isChecked fires the checked-change listener
        // synchronously.
        PreferenceHelper.getNotificationSetting()?.apply {
            isRemoveListener = true
            binding.switchNewPost.isChecked = isNewPostNotification
            binding.switchTagsYou.isChecked = isTagsYouNotification
            binding.switchFollowYou.isChecked = isFollowYouNotification
            binding.switchCommentOnPost.isChecked = isCommentOnYourPostNotification
            isRemoveListener = false
        }
    }

    private fun toggleNotificationOptions() {
        // The arrow is rotated to 90 degrees while the panel is hidden and to 270 while it is
        // shown, so it follows the panel's visibility.
        if (binding.llNotificationOptions.visibility == View.VISIBLE) {
            binding.llNotificationOptions.visibility = View.GONE
            binding.imgNotificationPointer.rotation = 90f
        } else {
            binding.llNotificationOptions.visibility = View.VISIBLE
            binding.imgNotificationPointer.rotation = 270f
        }
    }

    /**
     * Yes dismisses the dialog and then starts the logout request; no only dismisses it.
     */
    private fun showLogoutDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.logout_alert_message)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog?.dismiss()
                callLogout(activity)
            }.setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }.show()
    }

    /**
     * Notifications are cleared and preferences wiped only after the server confirms the logout,
     * and the login activity then starts in a new task. On error, the server message is shown, or
     * unknown_error when it is null, and preferences stay as they were.
     */
    private fun callLogout(activity: Activity) {
        showProgressDialog()
        viewModel.logout().observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                GeneralUtils.clearAllNotification(requireContext())
                PreferenceHelper.clear()
                LoginActivity.startNewTask(activity)
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(activity, data.message ?: getString(R.string.unknown_error))
            }
        })
    }
}
