/*
 * Displays one static page fetched through SettingsViewModel and renders its HTML description in a
 * WebView. The page type arrives as an intent extra written by start; it picks the toolbar title
 * and is passed to getStaticPages. callGetStaticPage toggles the binding's loading and error
 * flags. Success with a non-empty description fills the WebView, while an empty result or an API
 * error shows the error state, whose retry callback reruns loadData.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityAboutUsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.static_pages.StaticPagesDataModel
import com.lanvaza.app.models.static_pages.StaticPagesResponseModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.SettingsViewModel

class StaticPagesActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding
    private lateinit var viewModel: SettingsViewModel
    /**
     * Must be read from the intent before loadData runs, since reading an unset lateinit throws.
     */
    private lateinit var mStaticPageType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_about_us)
    }

    override fun initialise() {
        binding = requireBinding() as ActivityAboutUsBinding
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)

        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.static_pages)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A dark gray background pairs with the white font wrapper added in setContentToWebView.
        findViewById<WebView>(R.id.webview).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_gray))
    }

    override fun setIntentData() {
        if (intent.hasExtra(EXTRA_STATIC_PAGE_TYPE)) {
            mStaticPageType = intent.getStringExtra(EXTRA_STATIC_PAGE_TYPE)

            // Any other type string keeps the generic static pages title set in initialise.
            when (mStaticPageType) {
                "about_us" -> binding.include.toolbarTitle.text = getString(R.string.about_us)
                "privacy_policy" -> binding.include.toolbarTitle.text = getString(R.string.privacy_policys)
                "terms_condition" -> binding.include.toolbarTitle.text = getString(R.string.terms_and_conditions)
            }
        }
    }

    override fun setActionListeners() {
        binding.apply {
            //set retry callback
            retryCallBack = object : RetryCallback {
                override fun retry() {
                    loadData()
                }
            }
        }
    }

    override fun loadData() {
        //call api to get the static page
        callGetStaticPage()
    }

    /**
     * call api to get the static page of the current type
     */
    private fun callGetStaticPage() {
        // Both flags are reset before each request, so a retry hides the previous error while it
        // loads.
        with(binding) {
            isLoadingData = true
            shouldShowError = false
        }

        //call api
        viewModel.getStaticPages(mStaticPageType).observe(this, object : ApiObserver<StaticPagesResponseModel>(this) {
            override fun onSuccess(message: String?, data: StaticPagesResponseModel) {
                binding.isLoadingData = false

                // A null data model, or a null or empty description, counts as failure and shows
                // the generic unknown_error message.
                if (data.staticPagesData != null && !data.staticPagesData?.description.isNullOrEmpty()) {
                     data.staticPagesData?.let{ setContentToWebView(it) }
                } else {
                    binding.apply {
                        shouldShowError = true
                        errorMessage = getString(R.string.unknown_error)
                    }
                }
            }

            override fun onError(data: ResponseData<StaticPagesResponseModel>) {
                binding.isLoadingData = false
                // The server message, or unknown_error when it is null, is shown both as a toast
                // and in the inline error view.
                GeneralUtils.showToast(this@StaticPagesActivity, data.message ?: getString(R.string.unknown_error))

                binding.apply {
                    shouldShowError = true
                    errorMessage = data.message ?: getString(R.string.unknown_error)
                }
            }
        })
    }

    private fun setContentToWebView(staticPagesDataModel: StaticPagesDataModel) {
        // Wrapping the description keeps the text readable on the dark gray background; for
        // example "<p>Hi</p>" becomes "<font color= 'white'><p>Hi</p></font>".
        val changeColor = "<font color= 'white'>" + staticPagesDataModel.description + "</font>"
        val webView = findViewById<WebView>(R.id.webview)
        // With no base URL or history URL, the string is loaded as HTML encoded in UTF-8.
        webView.loadDataWithBaseURL(null, changeColor, "text/html", "UTF-8", null)
    }

    companion object {
        private const val EXTRA_STATIC_PAGE_TYPE = "extra_static_page_type"

        /**
         * For a matching title, pass about_us, privacy_policy or terms_condition; other values
         * still load but keep the generic title.
         */
        fun start(activity: Activity, staticPageType: String) {
            val intent = Intent(activity, StaticPagesActivity::class.java)
            intent.putExtra(EXTRA_STATIC_PAGE_TYPE, staticPageType)
            activity.startActivity(intent)
        }
    }
}
