/*
 * Shows a searchable list of panic responders fetched through PanicViewModel and submits the
 * user's chosen contacts when the toolbar done action is tapped. The data-binding object is the
 * shared state: it holds the adapter, the loading flag, the error flag and message, and the retry
 * callback. The search box filters through the adapter, and retry clears the error and fetches the
 * list again. On done, the adapter's selected ids and newly added ids go to the add API; a success
 * shows a toast and closes the screen, and an error leaves the screen open.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.lanvaza.app.R
import com.lanvaza.app.adapters.PanicResponderAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityPanicAlertContactsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.PanicRespondersListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.PanicViewModel

class PanicAlertContactsActivity : BaseAppCompatActivity() {

    /**
     * Assigned in initialise; because it is lateinit, any use before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPanicAlertContactsBinding
    private lateinit var panicViewModel: PanicViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_panic_alert_contacts)
    }

    override fun initialise() {
        // The cast must match the layout passed to bindContentView in onCreate, or it throws
        // ClassCastException.
        binding = requireBinding() as ActivityPanicAlertContactsBinding
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.toolbarTitle.text = getString(R.string.panic_alert)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // View Models
        panicViewModel = ViewModelProviders.of(this).get(PanicViewModel::class.java)
    }

    override fun setActionListeners() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter is null until the first successful fetch, so typing before then does
                // nothing through the safe calls.
                binding.panicResponderAdapter?.panicResponderFilter?.filter(s)
            }

        })

        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                // The error state is cleared before the request so the error view does not stay
                // visible while the list reloads.
                binding.shouldShowError = false
                callGetPanicRespondersApi()
            }
        }
    }

    override fun loadData() {
        callGetPanicRespondersApi()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.done_menu, menu)

        // The null check guards both findItem calls; done_menu must contain action_done with a
        // TextView action view, or the cast and listener setup fail.
        if (menu != null) {
            // Set the value
            (menu.findItem(R.id.action_done).actionView as TextView).text =
                getString(R.string.done)
            // Set the listener
            menu.findItem(R.id.action_done).actionView.setOnClickListener {

                // With no adapter yet, the safe call gives null, and null == true is false, so a
                // tap before the list loads is ignored.
                if (binding.panicResponderAdapter?.isValid() == true) {
                    binding.panicResponderAdapter?.getUserIds()?.let {
                        Logg.d("All Users", it)
                    }
                    binding.panicResponderAdapter?.getNewlyAddedUserIds()?.let {
                        Logg.d("Newly Users", it)
                    }
                    // An empty id string means nothing usable was selected, so the user gets the
                    // validation snackbar and no request is sent.
                    if (binding.panicResponderAdapter?.getUserIds()?.isNotEmpty() == true) {
                        binding.panicResponderAdapter?.getUserIds()?.let { itIds ->
                            callAddPanicResponderApi(itIds, binding.panicResponderAdapter?.getNewlyAddedUserIds()!!)
                        }
                    } else {
                        GeneralUtils.showSnackbar(
                            binding.root,
                            getString(
                                R.string.panic_contact_set_validation_message
                            )
                        )
                    }
                }

            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun callGetPanicRespondersApi() {
        binding.isLoadingData = true
        // A fresh observer tied to this activity's lifecycle is registered on every call,
        // including each retry.
        panicViewModel.getPanicRespondersList().observe(this, object : ApiObserver<PanicRespondersListResponse>(this) {

            override fun onSuccess(message: String?, data: PanicRespondersListResponse) {
                // map is used only for its side effect: rows that are already responders start
                // selected. The returned list is discarded.
                data.panicResponderList.map {
                    it.isSelected = it.isAlreadyAdd
                }
                // Setting the adapter on the binding is what fills the list and enables both
                // search filtering and the done action.
                binding.panicResponderAdapter = PanicResponderAdapter(data.panicResponderList)
                binding.isLoadingData = false
            }

            override fun onError(data: ResponseData<PanicRespondersListResponse>) {
                binding.isLoadingData = false
                binding.shouldShowError = true
                binding.errorMessage = data.message
            }
        })
    }


    private fun callAddPanicResponderApi( ids: String, newIds: String) {
        showProgressDialog()

        panicViewModel.addPanicResponder(ids, newIds).observe(this, object : ApiObserver<Any>(this) {

            // The screen closes only on success; on error it stays open with the selections kept,
            // so the user can tap done again.
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                GeneralUtils.showToast(this@PanicAlertContactsActivity, message)
                finish()
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(this@PanicAlertContactsActivity, data.message)
            }
        })
    }

    companion object {
        /**
         * Needs no extras, because the screen loads its own data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PanicAlertContactsActivity::class.java))
        }
    }
}
