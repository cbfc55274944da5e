/*
 * Shows a searchable list of user profiles loaded through ProfileViewModel, where typing filters
 * the rows, tapping a row opens a profile and a row button toggles following. Setup is split
 * across hooks: onCreate binds the layout, initialise builds the binding, view model, adapter and
 * EventBus registration, and setIntentData reads the launch flag. setIntentData uses binding and
 * mAdapter, so it must run after initialise. Loaded profiles go into mContactList, the same list
 * the adapter holds, and each change is followed by a notify call. A "reload_contact" event clears
 * the search and refetches.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.adapters.ContactListAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivitySearchContactsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.ProfileViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchContactsActivity : BaseAppCompatActivity(), ContactListAdapter.OnContactSelectedListener {

    companion object {

        /**
         * When this extra is absent, the selection flag keeps its default of false.
         */
        private const val EXTRA_IS_CONTACT_SELECTION_REQUIRED = "extra_is_contact_selection_required"

        /**
         * With the default false, tapping a row opens that contact's profile; true leaves taps to
         * the adapter's selection mode.
         */
        fun start(
            activity: Activity,
            isContactSelectionRequired: Boolean = false
        ) {
            val intent = Intent(activity, SearchContactsActivity::class.java)
            intent.putExtra(EXTRA_IS_CONTACT_SELECTION_REQUIRED, isContactSelectionRequired)
            activity.startActivity(intent)
        }

    }

    private lateinit var binding: ActivitySearchContactsBinding

    private lateinit var viewModel: ProfileViewModel

    private lateinit var mAdapter: ContactListAdapter

    /**
     * The adapter holds this same instance, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private lateinit var mContactList: ArrayList<UserShortProfileModel>

    /**
     * Read by onContactSelected and copied into the adapter, so both must be updated together, as
     * setIntentData does.
     */
    private var mIsContactSelectionRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_search_contacts)
    }

    override fun initialise() {
        binding = requireBinding() as ActivitySearchContactsBinding
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        mContactList = ArrayList()
        // Built with the flag's current value; setIntentData pushes the intent's value to the
        // adapter via setIsContactSelectionRequired.
        mAdapter = ContactListAdapter(mContactList, this, mIsContactSelectionRequired)
        setSupportActionBar(binding.toolbar.toolbar)
        // Default title, kept only if the launch intent has no selection extra.
        binding.toolbar.toolbarTitle.text = getString(R.string.panic_alert)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.rcvContactList.adapter = mAdapter
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun setIntentData() {
        // Without the extra, both the flag and the default title are left unchanged.
        if (intent.hasExtra(EXTRA_IS_CONTACT_SELECTION_REQUIRED)) {
            mIsContactSelectionRequired =
                intent.getBooleanExtra(EXTRA_IS_CONTACT_SELECTION_REQUIRED, false)
            mAdapter.setIsContactSelectionRequired(mIsContactSelectionRequired)
            if (mIsContactSelectionRequired) {
                binding.toolbar.toolbarTitle.text = getString(R.string.panic_alert)
            } else {
                binding.toolbar.toolbarTitle.text = getString(R.string.search_contact)
            }
        }
    }

    override fun setActionListeners() {
        binding.edtxtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-filters the rows already loaded through the adapter's Filter;
                // it does not query the server.
                mAdapter.filter.filter(s)
            }
        })
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                loadData()
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
            // The swipe spinner is hidden at once, before the request finishes; loading is shown
            // through isLoadingData instead.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun loadData() {
        callGetContactList()
    }

    /**
     * Call get list of contact list and subscribing status of each of them
     */
    private fun callGetContactList() {
        // These binding flags drive the layout's loading and error views; both are reset before
        // each request.
        binding.isLoadingData = true
        binding.shouldShowError = false
        // Each call adds an observer on what getUserProfileList returns, tied to this activity's
        // lifecycle.
        viewModel.getUserProfileList().observe(this, object :
                ApiObserver<UserProfileListResponseModel>(this) {
            override fun onSuccess(message: String?, data: UserProfileListResponseModel) {
                binding.isLoadingData = false
                // Cleared before the null check, so a response without a list empties the screen
                // and shows the unknown error instead of leaving stale rows.
                mContactList.clear()
                data.userShortProfileModelList?.let {
                    mContactList.clear()
                    mContactList.addAll(it)
                    mAdapter.notifyDataSetChanged()
                } ?: run {
                    mAdapter.notifyDataSetChanged()
                    binding.shouldShowError = true
                    binding.errorMessage = getString(R.string.unknown_error)
                }
            }

            override fun onError(data: ResponseData<UserProfileListResponseModel>) {
                binding.isLoadingData = false
                // A null server message falls back to unknown_error for both the toast and the
                // error view.
                GeneralUtils.showToast(this@SearchContactsActivity, data.message ?: getString(R.string.unknown_error))
                binding.shouldShowError = true
                binding.errorMessage = data.message ?: getString(R.string.unknown_error)
            }
        })
    }

    /**
     * Call on contact is selected
     *
     * @param adapterPosition : item position of contact selected
     * @param contactModel    : object of selected contact
     */
    override fun onContactSelected(adapterPosition: Int, contactModel: UserShortProfileModel) {
        // In selection mode a tap does nothing here.
        if (!mIsContactSelectionRequired) {
            ProfileActivity.start(this, contactModel.id.toString())
        }
    }

    /**
     * Call on subscribe button is clicked
     *
     * @param adapterPosition : item position of contact subscription button clicked
     * @param contactModel    : object of selected contact
     */
    override fun onSubscribeButtonClicked(adapterPosition: Int, contactModel: UserShortProfileModel) {
        callSubscribeOrUnsubscribeProfile(adapterPosition, contactModel)
    }

    /**
     * Call subscribe or unsubscribe the selected profile
     *
     * @param adapterPosition : item position of contact subscription button clicked
     * @param contactModel    : object of selected contact
     */
    private fun callSubscribeOrUnsubscribeProfile(
        adapterPosition: Int,
        contactModel: UserShortProfileModel
    ) {
        // The request asks for the opposite of the current state: a followed contact (true) sends
        // false, which unfollows.
        val shouldFollow = !contactModel.isFollowing()
        showProgressDialog()
        viewModel.subscribeOrUnsubscribeProfile(contactModel.id.toString(), shouldFollow)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // The local model is flipped only on success, so after an error the row keeps
                    // its old state.
                    contactModel.setIsFollowing(shouldFollow)
                    mAdapter.notifyItemChanged(adapterPosition)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@SearchContactsActivity, data.message ?: getString(R.string.unknown_error))
                }
            })
    }

    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        // Only the exact message "reload_contact" triggers a reload; any other event is ignored.
        if (appEvent.message == "reload_contact") {
            // Clearing the search text fires onTextChanged with empty text, which resets the
            // adapter filter before the reload.
            binding.edtxtSearch.text?.clear()
            loadData()
        }
    }

    override fun onDestroy() {
        // Unregistering before super stops further events reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
