/*
 * Shows the signed-in user's subscription details and offers a link to manage auto-renewal.
 * initialise wires the toolbar, obtains the SubscriptionViewModel and marks a phrase in the note
 * as tappable, setActionListeners makes that phrase open the store's subscription page, and
 * loadData requests the details. A progress dialog stays visible from the request until the
 * success or error callback hides it.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivitySubscriptionInfoBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.subscription.SubscriptionDetail
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.SubscriptionViewModel
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkOnClickListener

/**
 * Screen whose content comes from the layout bound in onCreate and the hooks the base activity
 * exposes.
 */
class SubscriptionInfoActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivitySubscriptionInfoBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel

    companion object {
        /**
         * Launches this screen with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_subscription_info)
    }

    override fun initialise() {
        // The cast relies on the layout passed to bindContentView in onCreate being
        // activity_subscription_info.
        binding = requireBinding() as ActivitySubscriptionInfoBinding
        setSupportActionBar(binding.toolbarSubscriptionInfo.toolbar)
        binding.toolbarSubscriptionInfo.toolbarTitle.text = getString(R.string.subscription_info)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Scoping the view model to this activity keeps it alive across configuration changes.
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel::class.java)
        // Mode, color, underline and regex are all set before setAutoLinkText, which applies them
        // to the text it receives.
        binding.tvCancelSubscription.addAutoLinkMode(AutoLinkMode.MODE_MENTION, AutoLinkMode.MODE_CUSTOM)
        binding.tvCancelSubscription.setCustomModeColor(ContextCompat.getColor(this, R.color.body_blue))
        binding.tvCancelSubscription.enableUnderLine()
        // Only the literal phrase "click here" in the note matches the custom mode.
        binding.tvCancelSubscription.setCustomRegex("click here")
        binding.tvCancelSubscription.setAutoLinkText("Note: For cancel auto-renew subscription click here")
    }

    override fun setActionListeners() {
        binding.tvCancelSubscription.setAutoLinkOnClickListener(object : AutoLinkOnClickListener{
            // Mode and matched text are ignored, so any match in the note opens the same page.
            override fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode?, matchedText: String?) {
                val lvlUrl = "https://play.google.com/store/account/subscriptions?package=com.lanvaza.app"
                // ACTION_VIEW passes the address to whichever installed app handles it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(lvlUrl)))
            }

        })
    }

    override fun loadData() {
        getSubscriptionDetail()
    }

    private fun getSubscriptionDetail() {
        // The progress dialog shown here is hidden in both callbacks below.
        showProgressDialog()
        subscriptionViewModel.getSubscriptionDetail()
            .observe(this, object : ApiObserver<SubscriptionDetail>(this) {
                override fun onSuccess(message: String?, data: SubscriptionDetail) {
                    hideProgressDialog()
                    // Assigning the binding variable lets the layout's expressions render the
                    // detail fields.
                    binding.subscriptionData = data.subscriptionData
                }

                override fun onError(data: ResponseData<SubscriptionDetail>) {
                    hideProgressDialog()
                    // Errors are shown as a snackbar anchored to the root view.
                    GeneralUtils.showSnackbar(binding.root, data.message)
                }
            })
    }
}
