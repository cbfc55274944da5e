/*
 * A login screen with three routes: email and password, Facebook, and Google. Each route first
 * makes sure an API key is stored (callGetKey), then fetches a Firebase instance token into
 * mDeviceToken (getFirebaseToken), and only then calls the view model's login or socialLogin.
 * Results come back through LiveData observers, which hide the progress dialog. On success they
 * store the user and subscription state and open HomeActivity. A social user the server does not
 * mark as registered goes to sign-up instead. Google and Facebook results both come in through
 * onActivityResult, so initialise must have created callbackManager and mGoogleSignInClient before
 * any button is used.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.crashlytics.android.Crashlytics
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityLoginBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.GenerateKeyResponseModel
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.models.login.SocialLoginResponseModel
import com.lanvaza.app.models.login.UserInfoModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.LoginViewModel

class LoginActivity : BaseAppCompatActivity() {

    companion object {

        /**
         * Read by setIntentData only when the extra is present; startNewTask always adds it.
         */
        private const val EXTRA_SHOULD_SHOW_SESSION_EXPIRED_MESSAGE = "should_show_session_expired_message"
        /**
         * Request code that onActivityResult matches to pick out the Google sign-in result from
         * other activity results.
         */
        private const val RC_SIGN_IN = 100

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        /**
         * NEW_TASK combined with CLEAR_TASK removes every activity in the task, so login becomes
         * the root and Back cannot return to a signed-in screen.
         */
        fun startNewTask(activity: Activity, shouldShowSessionExpiredMessage: Boolean = false) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(EXTRA_SHOULD_SHOW_SESSION_EXPIRED_MESSAGE, shouldShowSessionExpiredMessage)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLoginBinding

    private lateinit var viewModel: LoginViewModel
    private lateinit var callbackManager: CallbackManager
    /**
     * Set once from the intent and cleared in onResume, so the session-expired toast appears on
     * the first resume only.
     */
    private var mShouldShowSessionExpiredMessage: Boolean = false
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Stays empty until getFirebaseToken succeeds. The login calls read it inside the completion
     * lambda, so they see the fetched token.
     */
    private var mDeviceToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_login)
    }

    override fun initialise() {
        binding = requireBinding() as ActivityLoginBinding
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        callbackManager = CallbackManager.Factory.create()
        // Registering here lets onActivityResult forward results to callbackManager, which in turn
        // calls MyFacebookCallback.
        LoginManager.getInstance().registerCallback(callbackManager, MyFacebookCallback())

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun setIntentData() {
        intent.apply {
            if (hasExtra(EXTRA_SHOULD_SHOW_SESSION_EXPIRED_MESSAGE)) {
                // The hasExtra check keeps the default false when the extra is absent.
                mShouldShowSessionExpiredMessage = getBooleanExtra(EXTRA_SHOULD_SHOW_SESSION_EXPIRED_MESSAGE, false)
            }
        }
    }

    override fun loadData() {
        // Fetches the key when the screen loads, with the progress dialog and no follow-up action,
        // so a later login click usually finds a key already stored.
        callGetKey()
    }

    override fun setActionListeners() {
        findViewById<TextView>(R.id.txt_register).setOnClickListener {
            SignUpActivity.start(this)
        }
        findViewById<MaterialButton>(R.id.btn_login).setOnClickListener {
            val email = binding.edtxtEmail.text.toString()
            val password = binding.edtxtPassword.text.toString()
            // validate sets its own field errors, so no request is sent when it fails.
            if (validate(email, password))
                callLogin(email, password)
        }
        findViewById<TextView>(R.id.txt_forgot_password).setOnClickListener {
            ForgotPasswordActivity.start(this)
        }
        findViewById<MaterialButton>(R.id.btn_facebook_login).setOnClickListener {

            // Check for access token
            val accessToken = AccessToken.getCurrentAccessToken()
            // Both branches click the hidden LoginButton. The else branch first drops the current
            // session so the login flow runs again and MyFacebookCallback receives a fresh result.
            if (accessToken == null || accessToken.isExpired) {
                // No valid access token, start the Facebook login
                findViewById<LoginButton>(R.id.btn_facebook_default_login).performClick()
            } else {
                // Log out the existing session before logging in again
                LoginManager.getInstance().logOut()
                findViewById<LoginButton>(R.id.btn_facebook_default_login).performClick()
            }
        }

        findViewById<MaterialButton>(R.id.btn_google_login).setOnClickListener {

            // Check for existing Google Sign In account, if the user is already signed in
            // the GoogleSignInAccount will be non-null.
            var account = GoogleSignIn.getLastSignedInAccount(this)

            if (account != null) {
                //Sign out from google sdk
                mGoogleSignInClient.signOut()
            }

            googleSignInStart()


        }
    }

    override fun onResume() {
        if (mShouldShowSessionExpiredMessage) {
            GeneralUtils.showToast(this, getString(R.string.session_expired))
            // Cleared so that resuming from SignUpActivity or ForgotPasswordActivity does not show
            // the toast again.
            mShouldShowSessionExpiredMessage = false
        }
        super.onResume()
    }

    private fun googleSignInStart() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result comes back through onActivityResult with RC_SIGN_IN and is handed to
        // handleSignInResult.
        startActivityForResult(signInIntent, RC_SIGN_IN)

    }

    /**
     * Runs the steps in a fixed order: key, then device token, then the login request. Each step
     * starts only from the previous step's success callback, so a failure at any step stops the
     * chain after a toast.
     */
    private fun callLogin(email: String, password: String) {
        showProgressDialog()
        callGetKey {
            getFirebaseToken {
                viewModel.login(
                    email,
                    password, mDeviceToken
                ).observe(this, object : ApiObserver<LoginResponseModel>(this) {
                    override fun onSuccess(message: String?, data: LoginResponseModel) {
                        hideProgressDialog()
                        // Only the exact string "yes" gives true. "Yes", "no" or any other value
                        // stores false.
                        PreferenceHelper.setSubscribed(data.userInfo.isSubscribed.equals("yes"))
                        setUserDataInPreference(data.userInfo, true)
                        logUser(data.userInfo)
                        HomeActivity.startNewTask(this@LoginActivity)
                    }

                    override fun onError(data: ResponseData<LoginResponseModel>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(this@LoginActivity, data.message ?: getString(R.string.unknown_error))
                    }

                })
            }
        }
    }

    /**
     * Skips the network call when a stored key exists and is not DEFAULT_API_KEY, and runs
     * onSuccess at once. Otherwise it clears preferences, fetches a key, stores xApiKey, then runs
     * onSuccess. On error onSuccess never runs. Example: loadData's call stores a key, so the
     * later call from callLogin returns immediately.
     */
    private fun callGetKey(showProgress: Boolean = true, onSuccess: () -> Unit = {}) {
        // Fetch a new API key unless a non-default one is stored
        if (PreferenceHelper.getAPIKey() != null && PreferenceHelper.getAPIKey() != PreferenceHelper.DEFAULT_API_KEY) {
            onSuccess.invoke()
            return
        }
        if (showProgress)
            showProgressDialog()
        // Wipes stored preferences before the new key is written, so the fetched key goes into
        // emptied storage.
        PreferenceHelper.clear()
        viewModel.getApiKey().observe(this, object : ApiObserver<GenerateKeyResponseModel>(this) {
            override fun onSuccess(message: String?, data: GenerateKeyResponseModel) {
                if (showProgress)
                    hideProgressDialog()
                PreferenceHelper.setAPIKey(data.xApiKey)
                onSuccess.invoke()
            }

            override fun onError(data: ResponseData<GenerateKeyResponseModel>) {
                if (showProgress)
                    hideProgressDialog()
                GeneralUtils.showToast(this@LoginActivity, data.message ?: getString(R.string.unknown_error))
            }

        })
    }

    /**
     * Adds two separate listeners to the instance-id task. Success stores the token and runs
     * completed. Failure shows a toast and hides the dialog without running completed. On the
     * success path the dialog stays up until the caller's observer hides it.
     */
    private fun getFirebaseToken(completed: () -> Unit = {}) {
        showProgressDialog()
        //get token
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(result: InstanceIdResult?) {
                mDeviceToken = result!!.token
                completed.invoke()
            }
        })
        FirebaseInstanceId.getInstance().instanceId.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: java.lang.Exception) {
                GeneralUtils.showToast(this@LoginActivity, e.message)
                hideProgressDialog()
            }
        })
    }

    /**
     * Only loginType, socialId and the device token are sent to the server. userName, email and
     * profilePicUrl are kept only to prefill sign-up when the account is not yet registered.
     */
    private fun callSocialLogin(loginType: String, socialId: String, userName: String, email: String, profilePicUrl: String) {
        showProgressDialog()
        callGetKey {
            getFirebaseToken {
                viewModel.socialLogin(loginType, socialId, mDeviceToken).observe(this, object : ApiObserver<SocialLoginResponseModel>(this){
                    override fun onSuccess(message: String?, data: SocialLoginResponseModel) {
                        hideProgressDialog()
                        // A registered social user is stored and sent home, just like an email
                        // login. Otherwise sign-up opens with the provider's profile data filled
                        // in.
                        if (data.userInfo?.isSocialRegister()!!) {
                            PreferenceHelper.setSubscribed(data.userInfo?.isSubscribed.equals("yes"))
                            setUserDataInPreference(data.userInfo!!, true)
                            logUser(data.userInfo!!)
                            HomeActivity.startNewTask(this@LoginActivity)
                        }else{
                            SignUpActivity.startForFistSocialLogin(this@LoginActivity,userName,email,socialId,loginType,profilePicUrl)
                        }
                    }

                    override fun onError(data: ResponseData<SocialLoginResponseModel>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(this@LoginActivity, data.message ?: getString(R.string.unknown_error))
                    }

                })
            }
        }
    }

    private fun validate(email: String, password: String): Boolean {
        if (email.isEmpty()) {
            binding.edtxtEmail.requestFocus()
            binding.edtxtEmail.error = getString(R.string.field_empty_error)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edtxtEmail.requestFocus()
            binding.edtxtEmail.error = getString(R.string.invalid_email_message)
            return false
        }
        if (password.isEmpty()) {
            binding.edtxtPassword.requestFocus()
            binding.edtxtPassword.error = getString(R.string.field_empty_error)
            return false
        }
        return true
    }

    /**
     * Only onSuccess goes on to the profile request. Cancel and error are logged and leave the
     * screen unchanged.
     */
    inner class MyFacebookCallback : FacebookCallback<LoginResult> {

        override fun onSuccess(result: LoginResult?) {
            result?.apply {
                getFbUserProfile(accessToken)
            }
            Log.e("FB", "Success")
        }

        override fun onCancel() {
            Log.e("FB", "Cancelled")
        }

        override fun onError(error: FacebookException?) {
            error?.apply {
                Log.e("FB", error?.localizedMessage.toString())
            }
        }

    }

    /**
     * Asks the Graph API for the current user and passes the fields read here to callSocialLogin
     * with type "1". optString turns missing fields into empty strings. Example: first_name "Ann"
     * with no last_name gives the user name "Ann " with a trailing space.
     */
    private fun getFbUserProfile(accessToken: AccessToken?) {
        val request = GraphRequest.newMeRequest(accessToken)
        { obj, graphResponse ->
            val fName = obj?.optString("first_name", "")
            val lName = obj?.optString("last_name", "")
            val socialId = obj?.optString("id", "").toString()
            val emailAddress = obj?.optString("email", "")
            // Reads the nested picture.data.url structure that the "picture.type(large)" field in
            // the request returns.
            val profileImage = obj.getJSONObject("picture").getJSONObject("data").getString("url")
            Logg.i(TAG, "$fName  $emailAddress $profileImage")
            callSocialLogin("1", socialId, "$fName $lName", emailAddress.toString(), profileImage)
        }

        request.parameters.putString("fields", "id,name,first_name,last_name,gender,email,picture.type(large),locale")
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to callbackManager first, so the Facebook flow gets its result; after
        // that RC_SIGN_IN selects the Google branch.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        Log.e("LoginActivity", "onActivityResult")
        if (requestCode == RC_SIGN_IN) {
            Log.e("LoginActivity", "1")
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * getResult throws ApiException when the Google sign-in did not succeed. That case is only
     * logged. On success the account goes to callSocialLogin with type "2".
     */
    private fun handleSignInResult(task: Task<GoogleSignInAccount>?) {

        Log.e("LoginActivity", "handleSignInResult")
        try {
            val account = task!!.getResult(ApiException::class.java)
            // Signed in successfully, log in with the Google account
            account?.apply {
                Logg.i(TAG, this.toString())
                Log.e("LoginActivity", "callSocialLogin")
                // String concatenation writes null parts as "null". Example: givenName null and
                // familyName "Lee" gives "null Lee", and a null photoUrl becomes the text "null".
                callSocialLogin("2", this.id.toString(), this.givenName + " " + this.familyName, this.email.toString(), this.photoUrl.toString())

            }
        } catch (e: ApiException) {
            // Sign in failed
            Logg.w(TAG, "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun logUser(userInfoModel: UserInfoModel) {
        // Attaches the signed-in user's email and name to later crash reports.
        Crashlytics.setUserEmail(userInfoModel.email)
        Crashlytics.setUserName(userInfoModel.name)
    }
}
