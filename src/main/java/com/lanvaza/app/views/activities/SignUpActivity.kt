/*
 * Runs the sign-up screen: it collects name, user name, email, password and phone, checks them,
 * and registers either a plain account or one linked to a social login. Launch extras prefill
 * fields and switch the screen into social mode. The profile photo comes either from a downloaded
 * social picture written to a file or from the crop screen, and its local path goes with the
 * request. Registering chains three steps (API key, Firebase instance token, view model call), and
 * the progress dialog shown early is hidden in the last callback that runs.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.crashlytics.android.Crashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivitySignUpBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.imageCropper.CropImage
import com.lanvaza.app.imageCropper.CropImageView
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.GenerateKeyResponseModel
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.models.login.UserInfoModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.LoginViewModel


/**
 * binding and viewModel are lateinit and set only in initialise, so any hook that reads them
 * (setIntentData, setActionListeners) has to run after it.
 */
class SignUpActivity: BaseAppCompatActivity() {
    companion object{
        /**
         * Plain sign-up carries no extras, so setIntentData changes nothing: mLoginType stays "0"
         * and mSocialMediaId stays empty.
         */
        fun start(activity:Activity){
            activity.startActivity(Intent(activity,SignUpActivity::class.java))
        }
        /**
         * These keys are private, so only the two start helpers in this companion can build a
         * matching Intent.
         */
        private const val EXTRA_USER_NAME            = "extra_user_name"
        private const val EXTRA_USER_EMAIL           = "extra_user_email"
        private const val EXTRA_SOCIAL_MEDIA_ID      = "extra_social_media_id"
        private const val EXTRA_LOGIN_TYPE           = "extra_login_type"
        private const val EXTRA_USER_PROFILE_IMAGE_URL  = "extra_profile_image_url"
        private const val EXTRA_IS_FOR_SOCIAL_SIGN_UP       = "extra_is_for_social_sign_up"


        /**
         * A null name, email or image URL leaves its extra out, and the matching field stays
         * empty. Social id and login type are always put, and the flag puts the binding into
         * social mode.
         */
        fun startForFistSocialLogin(
                activity: Activity,
                userName: String?,
                userEmail: String?,
                socialMediaId: String,
                loginType: String,
                userProfileImageUrl: String?
        ) {
            val intent = Intent(activity, SignUpActivity::class.java)
            if (userName != null) intent.putExtra(EXTRA_USER_NAME, userName)
            if (userEmail != null) intent.putExtra(EXTRA_USER_EMAIL, userEmail)
            intent.putExtra(EXTRA_SOCIAL_MEDIA_ID, socialMediaId)
            intent.putExtra(EXTRA_LOGIN_TYPE, loginType)
            if (userProfileImageUrl != null) intent.putExtra(EXTRA_USER_PROFILE_IMAGE_URL, userProfileImageUrl)
            intent.putExtra(EXTRA_IS_FOR_SOCIAL_SIGN_UP, true)
            activity.startActivity(intent)
        }
    }

    /**
     * Obtained through ViewModelProviders in initialise, so it is scoped to this activity.
     */
    private lateinit var viewModel: LoginViewModel
    /**
     * Binding class for activity_sign_up xml
     * */
    private lateinit var binding: ActivitySignUpBinding

    /**
     * Bitmap of user profile image
     * */
    private var mBitmap: Bitmap?            = null

    /**
     * Empty means no photo is sent. It is set either by the Glide callback in setIntentData or by
     * a crop result, and whichever arrives last wins.
     */
    private var mProfileImageFilePath: String = ""

    /**
     * "0" stays for plain sign-up. Only callSocialSignUp reads it, after setIntentData has
     * replaced it from the extras.
     */
    private var mLoginType = "0"

    private var mSocialMediaId = ""

    /**
     * Empty until getFirebaseToken succeeds; the view model calls run only after that, so they
     * always see the fetched token.
     */
    private var mDeviceToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_sign_up)


    }

    override fun initialise() {
        binding   = requireBinding() as ActivitySignUpBinding
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun setIntentData() {
        if (intent.hasExtra(EXTRA_USER_NAME)) binding.edtxtFullName.setText(intent.getStringExtra(EXTRA_USER_NAME))
        if (intent.hasExtra(EXTRA_USER_EMAIL)) binding.edtxtEmail.setText(intent.getStringExtra(EXTRA_USER_EMAIL))
        if (intent.hasExtra(EXTRA_USER_PROFILE_IMAGE_URL)) {
            // The path stays empty until Glide delivers the bitmap and it is written to a local
            // file; the photo is optional, so a picture that does not load is simply left out.
            val profileImageUrl = intent.getStringExtra(EXTRA_USER_PROFILE_IMAGE_URL)!!
            // The CircleCrop transform is applied before onResourceReady, so the bitmap written to
            // file is the circular one, not the original picture.
            Glide.with(this).setDefaultRequestOptions(
                    RequestOptions().transform(CircleCrop()).placeholder(
                            R.drawable.profile_image_placeholder)
            ).asBitmap().load(Uri.parse(profileImageUrl)).into(object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mBitmap = resource
                    // The image is shown only when a non-empty path comes back, so what the user
                    // sees matches what would be uploaded; mBitmap is kept either way.
                    mProfileImageFilePath   = GeneralUtils.setBitmapToFile(resource,this@SignUpActivity)
                    if(!mProfileImageFilePath.isNullOrEmpty()) binding.imgProfile.setImageBitmap(resource)
                }
            })
        }
        if (intent.hasExtra(EXTRA_IS_FOR_SOCIAL_SIGN_UP)) binding.isForSocialLogin = intent.getBooleanExtra(EXTRA_IS_FOR_SOCIAL_SIGN_UP, false)
        // The !! relies on startForFistSocialLogin always putting these two extras as non-null
        // strings.
        if (intent.hasExtra(EXTRA_LOGIN_TYPE)) mLoginType = intent.getStringExtra(EXTRA_LOGIN_TYPE)!!
        if (intent.hasExtra(EXTRA_SOCIAL_MEDIA_ID)) mSocialMediaId = intent.getStringExtra(EXTRA_SOCIAL_MEDIA_ID)!!
    }

    override fun setActionListeners() {

        setUpTermsAndConditionsActions()

        // Finishing returns to whichever screen launched sign-up.
        binding.txtLogin.setOnClickListener {
            finish()
        }

        // The oval crop screen reports back through onActivityResult with
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        binding.imgProfile.setOnClickListener {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .start(this)
        }

        binding.btnRegister.setOnClickListener {
            // Text is read untrimmed, so a field holding only spaces passes the isEmpty checks in
            // validate.
            val name        = "${binding.edtxtFullName.text}"
            val email       = "${binding.edtxtEmail.text}"
            val password    = "${binding.edtxtPassword.text}"
            val phoneNumber      = "${binding.edtxtPhoneNumber.text}"
            val userName    = "${binding.edtxtUserName.text}"
            if(validate(name,userName,email,password,phoneNumber)) {
                // The social path sends no password; validate only requires it while the password
                // field is visible.
                if(binding.isForSocialLogin){
                    callSocialSignUp(name,userName,email,phoneNumber, mSocialMediaId, mLoginType)
                }else{
                    callSignUp(name,userName,email,password,phoneNumber)
                }

            }
        }
    }

    private fun callSignUp(
            name: String,
            userName: String,
            email: String,
            password: String,
            phoneNumber: String
    ) {
        // The view model call runs only after callGetKey and getFirebaseToken both succeed. A
        // failure in either stops the chain after a toast, and the dialog is hidden there.
        callGetKey { getFirebaseToken {
            // Each tap that passes validation registers a fresh observer on a new request.
            viewModel.signUp(name,userName,email,password,phoneNumber, mDeviceToken,mProfileImageFilePath).observe(this@SignUpActivity,object : ApiObserver<LoginResponseModel>(this){
                override fun onSuccess(message: String?, data: LoginResponseModel) {
                    hideProgressDialog()
                    showNewAccountAddedAlert(false)
                }

                override fun onError(data: ResponseData<LoginResponseModel>) {
                    hideProgressDialog()
                    Logg.e(TAG,"In Error ${data.message}")
                    GeneralUtils.showToast(this@SignUpActivity,"${data.message}")
                }
            })
        }}
    }

    private fun callSocialSignUp(
            name: String,
            userName: String,
            email: String,
            phoneNumber: String,
            socialMediaId: String,
            loginType: String
    ) {
        callGetKey { getFirebaseToken {
            viewModel.socialSignUp(name,userName,email,phoneNumber,socialMediaId,loginType, mDeviceToken,mProfileImageFilePath)

                .observe(this, object : ApiObserver<LoginResponseModel>(this) {
                    override fun onSuccess(message: String?, data: LoginResponseModel) {
                        hideProgressDialog()
                        // Only the exact string "yes" counts as subscribed; any other value stores
                        // false.
                        PreferenceHelper.setSubscribed(data.userInfo.isSubscribed == "yes")
                        // User data is stored as logged in before the alert, so it is already
                        // saved when the OK button opens HomeActivity.
                        setUserDataInPreference(data.userInfo,isUserLoggedIn = true)
                        logUser(data.userInfo)
                        showNewAccountAddedAlert(true)
                    }

                    override fun onError(data: ResponseData<LoginResponseModel>) {
                        hideProgressDialog()
                        Logg.e(TAG,"In Error ${data.message}")
                        GeneralUtils.showToast(this@SignUpActivity,"${data.message}")
                    }
                })

        }}
    }

    /**
     * Runs [onSuccess] directly when a user specific API key is stored, otherwise fetches a new key first.
     * */
    private fun callGetKey(onSuccess: () -> Unit = {}) {
        // A missing key or the default key triggers a fetch; only a stored, user-specific key
        // skips straight to onSuccess.
        if(PreferenceHelper.getAPIKey() != null && PreferenceHelper.getAPIKey() != PreferenceHelper.DEFAULT_API_KEY){
            onSuccess.invoke()
        }else{
            showProgressDialog()
            // All stored preferences are wiped before a new key is fetched, so the key written
            // below starts from an empty store.
            PreferenceHelper.clear()
            viewModel.getApiKey().observe(this, object : ApiObserver<GenerateKeyResponseModel>(this) {
                override fun onSuccess(message: String?, data: GenerateKeyResponseModel) {
                    // The key is saved before onSuccess runs, so the token fetch and sign-up that
                    // follow find it stored.
                    PreferenceHelper.setAPIKey(data.xApiKey)
                    onSuccess.invoke()
                }

                override fun onError(data: ResponseData<GenerateKeyResponseModel>) {
                    // On error onSuccess never runs, so sign-up is not attempted.
                    hideProgressDialog()
                    GeneralUtils.showToast(this@SignUpActivity, "${data.message}")
                }

            })
        }
    }

    // Success and failure listeners are attached to separate instanceId calls; completed runs only from
    // the success listener, so nothing is sent if the token cannot be read.
    private fun getFirebaseToken(completed: () -> Unit = {}) {
        // The dialog may already be showing from callGetKey; it is hidden later by the observer
        // callbacks or the failure listener below.
        showProgressDialog()
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { result ->
                    mDeviceToken = result.token
                    completed.invoke()
                }
        // A second instanceId call carries the failure listener; only this branch hides the dialog
        // without going on.
        FirebaseInstanceId.getInstance().instanceId
                .addOnFailureListener { ex ->
                    GeneralUtils.showToast(this,ex.message)
                    hideProgressDialog()
                }
    }
    private fun validate(
            name       : String,
            userName   : String,
            email      : String,
            password   : String,
            phone      : String
    ): Boolean {
        // Checks run top to bottom and stop at the first failure. For example, an empty name with
        // a bad email flags only the name field.
        when{
            name.isEmpty()                                  -> {
                binding.edtxtFullName.requestFocus()
                binding.edtxtFullName.error = getString(R.string.field_empty_error)
                return false
            }
            userName.isEmpty()                              -> {
                binding.edtxtUserName.requestFocus()
                binding.edtxtUserName.error = getString(R.string.field_empty_error)
                return false
            }
            email.isEmpty()                                 -> {
                binding.edtxtEmail.requestFocus()
                binding.edtxtEmail.error = getString(R.string.field_empty_error)
                return false
            }
            // Uses Android's built-in email pattern, checked only after the field is known to be
            // non-empty.
            !Patterns.EMAIL_ADDRESS.matcher(email).matches()    -> {
                binding.edtxtEmail.requestFocus()
                binding.edtxtEmail.error = getString(R.string.invalid_email_message)
                return false
            }
            // When the password field is hidden, an empty password passes.
            password.isEmpty() && binding.edtxtPassword.isVisible -> {
                binding.edtxtPassword.requestFocus()
                binding.edtxtPassword.error = getString(R.string.field_empty_error)
                return false
            }
            phone.isEmpty()                                 -> {
                binding.edtxtPhoneNumber.requestFocus()
                binding.edtxtPhoneNumber.error = getString(R.string.field_empty_error)
                return false
            }
            // Android's built-in phone pattern decides the format; a non-empty but non-matching
            // number gets its own message.
            !Patterns.PHONE.matcher(phone).matches()        -> {
                binding.edtxtPhoneNumber.requestFocus()
                binding.edtxtPhoneNumber.error = getString(R.string.invalid_phone_number)
                return false
            }
            // The terms box is checked last and reported by toast, since it has no error field.
            !binding.cbTermsAndCondition.isChecked          -> {
                GeneralUtils.showToast(this,getString(R.string.accept_terms_conditions))
                return false
            }
            else                                            -> return true
        }
    }

    /**
     * isLoggedIn is true only after social sign-up. Then the button reads OK, opens HomeActivity
     * and finishes. Otherwise the button reads Login and only finishes, going back to the previous
     * screen.
     */
    private fun showNewAccountAddedAlert(isLoggedIn:Boolean) {
        val loginString = getString(R.string.login)
        val buttonString:String = when{
            isLoggedIn -> getString(R.string.ok)
            else -> loginString
        }
        // Not cancelable, so the user can leave only through the button, which always finishes
        // this activity.
        AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.new_account_added_message)
                .setPositiveButton(buttonString) { dialog, _ ->
                    dialog?.dismiss()
                    if(isLoggedIn)HomeActivity.startNewTask(this@SignUpActivity)
                    finish()
                }.show()
    }

    private fun setUpTermsAndConditionsActions() {
        val ssb = SpannableStringBuilder()

        // The span end 43 is the exact length of this string; editing the text means changing that
        // number too.
        SpannableString("By Registering you agree to My Best Life's ").let {
            it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
                    0, 43, 0
            )
            ssb.append(it)
        }

        // End 20 is the length of "Terms and Conditions"; unlike the privacy span it is hard-coded
        // rather than taken from length.
        with(SpannableString("Terms and Conditions")) {
            setSpan(object : MyCustomSpannable(this@SignUpActivity) {
                override fun onClick(widget: View) {
                    StaticPagesActivity.start(this@SignUpActivity, "terms_condition")
                }
            }, 0, 20, 0)
            ssb.append(this)
        }

        // Appended as plain text, so it gets the view's default colour, not the white span.
        ssb.append(" and ")

        with(SpannableString("Privacy Policy")) {
            setSpan(object : MyCustomSpannable(this@SignUpActivity) {
                override fun onClick(widget: View) {
                    StaticPagesActivity.start(this@SignUpActivity, "privacy_policy")
                }
            }, 0, length, 0)
            ssb.append(this)
        }

        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would not respond.
        with(binding.txtTermsAndCondition) {
            setText(ssb, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Open and inner so each link can supply its own onClick as an anonymous subclass. The base
     * onClick does nothing. updateDrawState sets accent colour, fake bold, no underline and a
     * fixed text size.
     */
    open inner class MyCustomSpannable(val context: Context): ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
            ds.isFakeBoldText = true
            ds.isStrikeThruText = false
            ds.isUnderlineText = false
            ds.textSize = context.resources.getDimensionPixelSize(R.dimen.textsize_13sp).toFloat()
        }

        override fun onClick(widget: View) {
        }
    }

    /**
     * Only crop results are handled; any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                // The path of the cropped file is what gets uploaded; the CircleCrop below affects
                // only how it is shown.
                mProfileImageFilePath = result.uri.path ?: ""
                Glide.with(this).setDefaultRequestOptions(RequestOptions().transform(CircleCrop())).load(result.uri).into(binding.imgProfile)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The error is logged and also shown to the user as a toast.
                val errorMessage = result.error.localizedMessage
                Logg.e(TAG,errorMessage)
                GeneralUtils.showToast(this,result.error.localizedMessage)
            }
        }
    }

    /**
     * Sets the Crashlytics user email and name for crash reports; only the social sign-up success
     * calls this.
     */
    private fun logUser(userInfo: UserInfoModel) {
        Crashlytics.setUserEmail(userInfo.email)
        Crashlytics.setUserName(userInfo.name)

    }
}
