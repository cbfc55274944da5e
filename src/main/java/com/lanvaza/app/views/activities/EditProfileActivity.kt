/*
 * Lets the signed-in user edit their name, phone number and profile photo, then sends the changes
 * to the server. The binding is created in initialise, and setIntentData and setActionListeners
 * read it, so they must run after initialise. Tapping the photo opens the cropper; its result
 * comes back through onActivityResult, which stores the cropped file's path in
 * mProfileImageFilePath. Tapping Done checks the three fields and calls
 * EditProfileViewModel.editProfile. On success it saves the returned user, posts a reload event
 * and finishes with RESULT_OK.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.ActivityEditProfileBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.imageCropper.CropImage
import com.lanvaza.app.imageCropper.CropImageView
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.EditProfileViewModel
import org.greenrobot.eventbus.EventBus

class EditProfileActivity : BaseAppCompatActivity() {

    companion object {

        /**
         * Starts the screen so that its result goes to the given activity's onActivityResult under
         * requestCode.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, EditProfileActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The activity is used only to build the Intent; launching through the fragment sends the
         * result to the fragment's onActivityResult instead.
         */
        fun startForResultFromFragment(activity: Activity, fragment: BaseFragment, requestCode: Int) {
            val intent = Intent(activity, EditProfileActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds the local path of the last crop that succeeded. It stays empty until a crop succeeds
     * and is passed as is to every editProfile call.
     */
    private var mProfileImageFilePath = ""
    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var viewModel: EditProfileViewModel

    /*-- override of base class*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_edit_profile)
    }

    override fun initialise() {
        // Later callbacks all read binding, so it must be assigned here first.
        binding = requireBinding() as ActivityEditProfileBinding
        viewModel = ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.edit_profile)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Shows a circle-cropped placeholder until onActivityResult loads a cropped photo over it.
        Glide.with(this)
            .setDefaultRequestOptions(RequestOptions().transform(CircleCrop()))
            .load(R.drawable.ic_friends).into(binding.imgProfile)
    }

    override fun setIntentData() {
        // Passes the stored user info to the layout's userInfo binding variable.
        binding.userInfo = PreferenceHelper.getUserInfoModel()
    }

    override fun setActionListeners() {
        binding.btnDone.setOnClickListener {
            finish()
        }
        binding.imgProfile.setOnClickListener {
            // Opens the cropper with guidelines, an oval shape and a 1:1 aspect ratio; its outcome
            // arrives in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .start(this@EditProfileActivity)
        }
        // Setting a listener again replaces the earlier one on btnDone, so a tap now checks the
        // form and submits it instead of only closing the screen.
        binding.btnDone.setOnClickListener {
            val name = binding.edtxtFullName.text.toString()
            val email = binding.edtxtEmail.text.toString()
            val number = binding.edtxtPhoneNumber.text.toString()
            if (validate(name, email, number)) {
                callEditProfile(name, number)
            }
        }
    }

    // =========================== Validation ================================= //
    private fun validate(name: String, email: String, phoneNumber: String): Boolean {
        // Checks stop at the first failure: that field gets focus and an error, and false is
        // returned. For example, an empty name with a malformed email marks only the name. True is
        // returned only when all five checks pass.
        if (name.isEmpty()) {
            binding.edtxtFullName.requestFocus()
            binding.edtxtFullName.error = getString(R.string.field_empty_error)
        } else if (email.isEmpty()) {
            binding.edtxtEmail.requestFocus()
            binding.edtxtEmail.error = getString(R.string.field_empty_error)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edtxtEmail.requestFocus()
            binding.edtxtEmail.error = getString(R.string.invalid_email_message)
        } else if (phoneNumber.isEmpty()) {
            binding.edtxtPhoneNumber.requestFocus()
            binding.edtxtPhoneNumber.error = getString(R.string.field_empty_error)
        } else if (!Patterns.PHONE.matcher(phoneNumber).matches()) {
            binding.edtxtPhoneNumber.requestFocus()
            binding.edtxtPhoneNumber.error = getString(R.string.invalid_phone_number)
        } else {
            return true
        }
        return false
    }

    //=================================Api Call =======================================
    private fun callEditProfile(name: String, phoneNo: String) {
        // The progress dialog stays up until one of the two observer callbacks hides it.
        showProgressDialog()
        viewModel.editProfile(name, phoneNo, mProfileImageFilePath)
            .observe(this, object : ApiObserver<LoginResponseModel>(this) {
                override fun onSuccess(message: String?, data: LoginResponseModel) {
                    hideProgressDialog()
                    // Login state and user info are saved before reload_home is posted and the
                    // result is set.
                    PreferenceHelper.setLogin(true)
                    setUserDataInPreference(data.userInfo, true, true)
                    EventBus.getDefault().post(AppEvent("reload_home"))
                    // The result must be set before finish so that the launching screen receives
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(data: ResponseData<LoginResponseModel>) {
                    hideProgressDialog()
                    Logg.e(TAG, "In Error " + data.message)
                    // Uses unknown_error when the server returned no message. The screen stays
                    // open so the user can retry.
                    GeneralUtils.showToast(this@EditProfileActivity, data.message ?: getString(R.string.unknown_error))
                }

            })
    }

    //========================================Action Taken===========================================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the cropper's request code is handled here; any other code is ignored.
        when (requestCode) {
            // crop image request
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                // A cancelled crop matches neither branch, so the previous path and image stay in
                // place.
                if (resultCode == Activity.RESULT_OK) {
                    // Only the URI's path is kept; a URI without a path resets the field to empty.
                    // The cropped image then replaces the placeholder, circle-cropped.
                    mProfileImageFilePath = result.uri.path ?: ""
                    Glide.with(this)
                        .setDefaultRequestOptions(RequestOptions().transform(CircleCrop()))
                        .load(result.uri)
                        .into(findViewById<ImageView>(R.id.img_profile))
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // crop image error
                    val error = result.error
                    Logg.e(TAG, error.localizedMessage)
                    // Crop failures are logged and shown as a toast; the stored path is left
                    // unchanged.
                    GeneralUtils.showToast(this, error.localizedMessage)
                }
            }
        }
    }

}
