/*
 * Shows a contact form with name, email and message fields, checks them, and sends them through
 * SettingsViewModel's contactUs request. The binding and settingsViewModel fields are lateinit and
 * are set only in initialise, so initialise must run before setActionListeners or any send click,
 * or reading them throws. A send click runs isValid, then callContactUsApi, which builds the
 * request map with getData and observes the result. On success the screen closes; on error it
 * stays open.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityContactUsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.SettingsViewModel
import java.util.HashMap

class ContactUsActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_contact_us)
    }

    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var binding: ActivityContactUsBinding

    companion object {
        /**
         * Opens this screen on top of the given activity, with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ContactUsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initialise() {
        // The cast assumes the inflated layout is activity_contact_us, which onCreate passes to
        // bindContentView.
        binding = requireBinding() as ActivityContactUsBinding
        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle!!.text = getString(R.string.contact_us)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model is scoped to this activity, so it survives configuration changes.
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
    }

    override fun setActionListeners() {
        binding.btnSend!!.setOnClickListener {
            if (isValid()) {
                callContactUsApi()
            }
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, which gets focus and an
     * error. Whitespace-only input counts as empty. For example, name "Ann" and email "abc" fails
     * the email pattern and shows invalid_email_message.
     */
    private fun isValid(): Boolean {
        if (binding.edtxtName!!.text.toString().trim().isEmpty()) {
            binding.edtxtName!!.requestFocus()
            binding.edtxtName!!.error = getString(R.string.field_empty_error)
            return false
        } else if (binding.edtxtEmail!!.text.toString().trim().isEmpty()) {
            binding.edtxtEmail!!.requestFocus()
            binding.edtxtEmail!!.error = getString(R.string.field_empty_error)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtxtEmail!!.text.toString().trim()).matches()) {
            binding.edtxtEmail!!.requestFocus()
            binding.edtxtEmail!!.error = getString(R.string.invalid_email_message)
            return false
        } else if (binding.edtxtMessage!!.text.toString().trim().isEmpty()) {
            binding.edtxtMessage!!.requestFocus()
            binding.edtxtMessage!!.error = getString(R.string.field_empty_error)
            return false
        }
        return true
    }

    /* Requesting API parameters */
    private fun getData(): HashMap<String, String> {
        // Values are trimmed here the same way isValid trims them.
        val map = HashMap<String, String>()
        map["name"] = binding.edtxtName!!.text.toString().trim()
        map["email"] = binding.edtxtEmail!!.text.toString().trim()
        map["message"] = binding.edtxtMessage!!.text.toString().trim()
        return map
    }

    /* ****************************** CONTACT US API ****************************** */
    private fun callContactUsApi() {
        // The progress dialog is hidden in both callbacks below.
        showProgressDialog()
        settingsViewModel.contactUs(getData()).observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                GeneralUtils.showToast(this@ContactUsActivity, message)
                // Closing after the toast returns the user to the previous screen.
                finish()
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                // The form keeps its input, so the user can press send again.
                GeneralUtils.showSnackbar(binding.root, data.message)
            }
        })
    }
}
