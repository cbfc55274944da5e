/*
 * Asks the server to send a password reset for an entered email. The reset button checks the
 * address, shows progress and calls ForgetPasswordViewModel.resetPassword. On success the server's
 * message appears in a dialog whose OK button closes the screen. On failure a toast is shown and
 * the form stays open for another try.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityForgotPasswordBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.ForgetPasswordViewModel

class ForgotPasswordActivity : BaseAppCompatActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var viewModel: ForgetPasswordViewModel

    /*-- override of base class*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_forgot_password)
    }

    override fun initialise() {
        // The binding must be assigned here before setActionListeners uses it.
        binding = requireBinding() as ActivityForgotPasswordBinding
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordViewModel::class.java)
    }

    override fun setActionListeners() {
        binding.btnResetPassword.setOnClickListener {
            val email = binding.edtxtEmail.text.toString()
            if (validate(email)) {
                callResetPassword(email)
            }
        }
    }

    //=================================Form Validation=====================================//

    private fun validate(email: String):Boolean {
        // An empty field and a malformed address get different error texts, and focus moves to the
        // field in both cases. True is returned only for a non-empty, well-formed address.
        if (email.isEmpty()) {
            binding.edtxtEmail.requestFocus()
            binding.edtxtEmail.error = getString(R.string.field_empty_error)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edtxtEmail.requestFocus()
            binding.edtxtEmail.error = getString(R.string.invalid_email_message)
        } else {
            return true
        }
        return false
    }

    //================================== Api Call ==========================================///
    private fun callResetPassword(email:String) {
        showProgressDialog()
        // The progress dialog is hidden in both the success and the error callback.
        viewModel.resetPassword(email)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // If the server sends no message, no dialog appears and the screen stays open,
                    // since only the dialog's button finishes it.
                    message?.let {
                        showDialog(it)
                    }
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    // Uses unknown_error when no message came back.
                    GeneralUtils.showToast(this@ForgotPasswordActivity, data.message ?: getString(R.string.unknown_error))
                }

            })
    }

    /*-----------------------------------Popup dialog------------------------------------*/
    private fun showDialog(message: String)
    {
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, which ->
                dialog?.dismiss()
                // Pressing OK dismisses the dialog and finishes the activity, returning to the
                // screen that started it.
                finish()
            }
        builder.show()
    }
}
