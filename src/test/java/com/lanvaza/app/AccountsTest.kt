/*
 * Drives the account screens under Robolectric against a test backend reached through AppHost:
 * most tests launch the app, walk the started activities with AppHost.next, type and click, then
 * wait for a toast, a dialog or the next activity. Login state and the API key are read back from
 * PreferenceHelper, while the GoogleSignIn and LoginManager next-account hooks and the backend's
 * minimum app version are reset in finally blocks. settle() drains the app's HTTP client and runs
 * after every test. The last test serves a Retrofit client from a local HttpServer to check how
 * NetworkManager sorts status codes into ApiObserver callbacks.
 */
package com.lanvaza.app

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.SessionEndLogoutCallBack
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.login.GenerateKeyResponseModel
import com.lanvaza.app.network.ApiEndPoints
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.views.activities.BlockUserActivity
import com.lanvaza.app.views.activities.ForgotPasswordActivity
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.activities.SignUpActivity
import com.lanvaza.app.views.activities.StaticPagesActivity
import com.lanvaza.app.views.dialogs.ForceUpdateDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/** Accounts: log in, sign up, social sign-in, forgot password, static pages and session end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountsTest {

    /** Several tests end on a Home just opened: its answers arrive within the test, not in the next one's set-up. */
    @After
    fun answerOpenCalls() = settle()

    /**
     * The local checks come in a fixed order (empty email, malformed email, empty password), each
     * as an EditText error; only after them does a wrong password reach the server, which answers
     * with a toast and stores no login.
     */
    @Test
    fun logInWithEmail() {
        // The test relies on this new account having the password secret1, as the other tests do.
        val email = AppHost.newUser()
        val login = openLogin()
        login.click(R.id.btn_login)
        assertEquals(login.getString(R.string.field_empty_error), login.error(R.id.edtxt_email))
        // type and click return the activity, so steps chain on one line.
        login.type(R.id.edtxt_email, "not-an-email").click(R.id.btn_login)
        assertEquals(login.getString(R.string.invalid_email_message), login.error(R.id.edtxt_email))
        login.type(R.id.edtxt_email, email).click(R.id.btn_login)
        assertEquals(login.getString(R.string.field_empty_error), login.error(R.id.edtxt_password))

        login.type(R.id.edtxt_password, "wrong1").click(R.id.btn_login)
        waitForToast("Invalid email or password")
        assertFalse(PreferenceHelper.isLogin())

        login.type(R.id.edtxt_password, "secret1").click(R.id.btn_login)
        awaitStart(login, HomeActivity::class.java)
        assertEquals(email, PreferenceHelper.getUserEmail())
        // The next launch skips Login.
        val splash = AppHost.launchApp()
        // The main looper is paused, so its clock is moved two seconds ahead to let the splash's
        // delayed work run before next() reads the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppHost.next(splash) is HomeActivity)
    }

    @Test
    fun signUpWithEmailAndPhoto() {
        val login = openLogin()
        // nanoTime keeps the email unique, so reruns against the same backend never hit the
        // already-registered answer.
        val email = "signup${System.nanoTime()}@example.com"
        val signUp = openSignUp(login)
        // The photo: the crop screen asks for an image, shows it and hands back the cropped file.
        signUp.click(R.id.img_profile)
        AppHost.pickAndCrop(signUp, AppHost.picture("picked.png", Color.RED))

        fillSignUp(signUp, "Sam Signup", "sam${System.nanoTime()}", email)
        signUp.click(R.id.btn_register)
        val alert = AppHost.awaitDialog()
        assertEquals(signUp.getString(R.string.new_account_added_message), alert.message())
        AppHost.pressDialog()
        // Email sign-up ends at the alert and finishes the screen without logging in, unlike the
        // Google sign-up below, which opens Home.
        assertTrue(signUp.isFinishing)
        assertFalse(PreferenceHelper.isLogin())

        // The same email again is refused.
        val second = openSignUp(login)
        fillSignUp(second, "Sam Again", "again${System.nanoTime()}", email)
        second.click(R.id.btn_register)
        waitForToast("This email is already registered")

        // The new account logs in, with the photo it signed up with.
        login.type(R.id.edtxt_email, email).type(R.id.edtxt_password, "secret1").click(R.id.btn_login)
        awaitStart(login, HomeActivity::class.java)
        // A profile URL on the backend's own host shows that the cropped picture chosen at sign-up
        // stayed with the account.
        assertTrue(PreferenceHelper.getUserInfoModel()!!.profileImageURL!!.startsWith(AppHost.backend.baseUrl()))
    }

    @Test
    fun newGoogleUserSignsUpAndOpensHome() {
        // The account's picture is optional: one that does not load (404) is left out.
        for (pictureLoads in listOf(true, false)) {
            val id = "g${System.nanoTime()}"
            // Only with this file in bucketRoot does the account's bucket/$id.png picture URL
            // load; the false round skips it.
            if (pictureLoads) AppHost.picture("$id.png").copyTo(File(TransferUtility.bucketRoot(), "$id.png"), overwrite = true)
            // The sign-in flow then returns this account; the names become the full name "Gina
            // Lee".
            GoogleSignIn.setNextAccount(GoogleSignInAccount(id, "$id@example.com", "Gina", "Lee", AppHost.backend.baseUrl() + "bucket/$id.png"))
            try {
                val login = openLogin()
                login.click(R.id.btn_google_login)
                // The sign-in screen, started for a result, is answered OK by hand with an empty
                // intent, so the account comes only from setNextAccount above.
                shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
                val signUp = awaitStart(login, SignUpActivity::class.java)
                assertEquals("Gina Lee", signUp.findViewById<EditText>(R.id.edtxt_full_name).text.toString())
                assertEquals("$id@example.com", signUp.findViewById<EditText>(R.id.edtxt_email).text.toString())
                // A social sign-up asks for no password.
                assertFalse(signUp.findViewById<View>(R.id.edtxt_password).isShown)
                if (pictureLoads) AppHost.waitFor { signUp.findViewById<ImageView>(R.id.img_profile).drawable is BitmapDrawable }

                signUp.type(R.id.edtxt_user_name, id).type(R.id.edtxt_phone_number, "5550111").click(R.id.cb_terms_and_condition)
                signUp.click(R.id.btn_register)
                AppHost.awaitDialog()
                AppHost.pressDialog()
                // Pressing the alert logs the Google user in and opens Home straight away.
                assertTrue(AppHost.next(signUp) is HomeActivity)
                assertTrue(PreferenceHelper.isLogin())
                val picture = PreferenceHelper.getUserInfoModel()!!.profileImageURL
                // The picture value is the failure message, so a wrong URL shows itself.
                assertTrue("$picture", if (pictureLoads) picture!!.startsWith(AppHost.backend.baseUrl()) else picture.isNullOrEmpty())
            } finally {
                GoogleSignIn.setNextAccount(null)
            }
            // Draining the calls and clearing the preferences makes the second round start logged
            // out, from Login again.
            settle()
            PreferenceHelper.clear()
        }
    }

    @Test
    fun knownFacebookUserGoesStraightHome() {
        val id = "f${System.nanoTime()}"
        val fay = Person("Social User", loginType = "1", socialId = id)
        // The profile id equals the socialId given above, which is what makes the user known, so
        // Login skips sign-up and opens Home.
        LoginManager.setNextProfile(id, "Fay", "Book", fay.email, AppHost.backend.baseUrl() + "media/none.png")
        try {
            val login = openLogin()
            login.click(R.id.btn_facebook_login)
            awaitStart(login, HomeActivity::class.java)
            assertEquals(fay.email, PreferenceHelper.getUserEmail())
        } finally {
            LoginManager.clearNextProfile()
        }
    }

    /**
     * An invalid email fails locally, an unknown one gets the server's toast and keeps the screen
     * open, and a registered one gets the confirming alert, whose button closes the screen.
     */
    @Test
    fun forgotPassword() {
        val email = AppHost.newUser()
        val login = openLogin()
        login.click(R.id.txt_forgot_password)
        val forgot = AppHost.next(login)
        assertTrue(forgot is ForgotPasswordActivity)
        forgot.type(R.id.edtxt_email, "nobody").click(R.id.btn_reset_password)
        assertEquals(forgot.getString(R.string.invalid_email_message), forgot.error(R.id.edtxt_email))
        forgot.type(R.id.edtxt_email, "nobody${System.nanoTime()}@example.com").click(R.id.btn_reset_password)
        waitForToast("No account is registered with this email")
        assertFalse(forgot.isFinishing)

        forgot.type(R.id.edtxt_email, email).click(R.id.btn_reset_password)
        val alert = AppHost.awaitDialog()
        assertEquals("We have sent the instructions to reset your password to $email", alert.message())
        AppHost.pressDialog()
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun staticPagesFromSignUpAndSettings() {
        val login = openLogin()
        val signUp = openSignUp(login)
        val terms = signUp.findViewById<TextView>(R.id.txt_terms_and_condition)
        // The label's text is built with spans, so it is read as Spanned to inspect them.
        val text = terms.text as Spanned
        // The lead-in is drawn in white, the two links are clickable.
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0, text.getSpanStart(colour))
        assertEquals(text.indexOf("Terms"), text.getSpanEnd(colour))
        // Of the clickable spans, the one starting at "Terms" is picked and clicked directly.
        val termsLink = text.getSpans(0, text.length, ClickableSpan::class.java).first { text.getSpanStart(it) == text.indexOf("Terms") }
        termsLink.onClick(terms)
        assertTrue(pageText(AppHost.next(signUp)).contains("Terms and conditions"))

        login.type(R.id.edtxt_email, AppHost.newUser()).type(R.id.edtxt_password, "secret1").click(R.id.btn_login)
        val home = awaitStart(login, HomeActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_settings
        home.click(R.id.cnstr_about_us)
        assertTrue(pageText(AppHost.next(home)).contains("About"))

        // A page type the server does not know shows the error view.
        val unknown = AppHost.launch(Intent(home, StaticPagesActivity::class.java).putExtra("extra_static_page_type", "faq"))
        AppHost.waitFor { unknown.findViewById<View>(R.id.error_msg).isShown }
        assertEquals("No such page", unknown.findViewById<TextView>(R.id.error_msg).text.toString())
    }

    /**
     * Each click reports only the first failing field. Traced: the first click flags the empty
     * full name; step three's click flags the empty email, then "val@" is typed; step four's click
     * flags that as invalid; the last click, with every field valid, asks for the terms.
     */
    @Test
    fun signUpChecksFieldsInScreenOrder() {
        val signUp = openSignUp(openLogin())
        val steps = listOf(
            Triple(R.id.edtxt_full_name, "Val Idation", R.string.field_empty_error),
            Triple(R.id.edtxt_user_name, "val${System.nanoTime()}", R.string.field_empty_error),
            Triple(R.id.edtxt_email, "val@", R.string.field_empty_error),
            Triple(R.id.edtxt_email, "val${System.nanoTime()}@example.com", R.string.invalid_email_message),
            Triple(R.id.edtxt_password, "secret1", R.string.field_empty_error),
            Triple(R.id.edtxt_phone_number, "call me", R.string.field_empty_error),
            Triple(R.id.edtxt_phone_number, "5550112", R.string.invalid_phone_number))
        for ((field, value, message) in steps) {
            signUp.click(R.id.btn_register)
            assertEquals(signUp.getString(message), signUp.error(field))
            // Clearing the error means the next assertion on the same field can only pass on an
            // error set by the next click.
            signUp.findViewById<EditText>(field).error = null
            signUp.type(field, value)
        }
        signUp.click(R.id.btn_register)
        waitForToast(signUp.getString(R.string.accept_terms_conditions))
    }

    /**
     * A 401 answer from an activity's call and from the Home tabs' calls must both clear the login
     * and restart at Login.
     */
    @Test
    fun expiredSessionReturnsToLoginFromActivitiesAndFragments() {
        // An activity's call (Settings → blocked users) answered 401.
        val home = AppHost.startAndLogIn(AppHost.newUser())
        // Home's own calls finish with a live session before it is ended, so only the later calls
        // meet the 401.
        settle()
        endSessionOnServer()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_settings
        home.click(R.id.cnstr_block_user)
        val blocked = AppHost.next(home)
        assertTrue(blocked is BlockUserActivity)
        val login = expectLoginAfterSessionEnd(blocked)

        // The Home tabs' calls (fragments) answered 401 on the next launch.
        login.type(R.id.edtxt_email, AppHost.newUser()).type(R.id.edtxt_password, "secret1").click(R.id.btn_login)
        awaitStart(login, HomeActivity::class.java)
        settle()
        endSessionOnServer()
        // Relaunching makes the Home tabs call again, now with the ended session.
        val splash = AppHost.launchApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        expectLoginAfterSessionEnd(AppHost.next(splash) as HomeActivity)
    }

    @Test
    fun outdatedAppGetsForceUpdateDialog() {
        AppHost.startAndLogIn(AppHost.newUser())
        settle()
        AppHost.backend.setMinimumAppVersion("99.0")
        try {
            // The Home tabs' calls (fragments) answered 426: the session stays, the dialog opens.
            val splash = AppHost.launchApp()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val home = AppHost.next(splash) as AppCompatActivity
            val dialog = waitForUpdateDialog(home)
            // Every tab's answer has come before the button is pressed: the first opened the one dialog.
            settle()
            // Several tabs answered 426, yet only one ForceUpdateDialog was added.
            assertEquals(1, home.supportFragmentManager.fragments.count { it is ForceUpdateDialog })
            assertTrue(PreferenceHelper.isLogin())
            // The dialog's button opens the app's Play Store listing.
            dialog.requireView().findViewById<View>(R.id.btn_send_mind).performClick()
            assertEquals("https://play.google.com/store/apps/details?id=com.lanvaza.app",
                shadowOf(home).nextStartedActivity.dataString)

            // An activity's call answered 426.
            home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_settings
            home.click(R.id.cnstr_terms)
            val terms = AppHost.next(home) as AppCompatActivity
            waitForUpdateDialog(terms)
            assertTrue(PreferenceHelper.isLogin())
            // Turned with the dialog open, the screen shows it again, and its button works.
            val turned = AppHost.turn(terms) as AppCompatActivity
            waitForUpdateDialog(turned).requireView().findViewById<View>(R.id.btn_send_mind).performClick()
            assertEquals("https://play.google.com/store/apps/details?id=com.lanvaza.app",
                shadowOf(turned).nextStartedActivity?.dataString)

            // The app closed with that dialog open: its next start shows the dialog again.
            val again = AppHost.launchApp()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            waitForUpdateDialog(AppHost.next(again) as AppCompatActivity)
        } finally {
            // Resetting the minimum version keeps later tests from getting 426.
            AppHost.backend.setMinimumAppVersion(null)
        }
    }

    @Test
    fun networkManagerMapsSessionEndCodes() {
        // The server thread reads the status and body the test thread set for the next request.
        val answer = AtomicReference(200 to "")
        // Port 0 lets the system pick a free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = answer.get()
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiEndPoints::class.java)
            // Each outcome sets the answer, runs one request and waits for whichever callback
            // fires first.
            fun outcome(code: Int, json: String): String {
                answer.set(code to json)
                var result = ""
                val live = MutableLiveData<ResponseData<GenerateKeyResponseModel>>()
                // observeForever needs no lifecycle owner, so the observer works outside any
                // activity.
                live.observeForever(object : ApiObserver<GenerateKeyResponseModel>(object : SessionEndLogoutCallBack {
                    override fun onSessionEnd(statusCode: Int) { result = "end $statusCode" }
                }) {
                    override fun onSuccess(message: String?, data: GenerateKeyResponseModel) { result = "ok ${data.xApiKey}" }
                    override fun onError(data: ResponseData<GenerateKeyResponseModel>) { result = "error ${data.message}" }
                })
                NetworkManager.requestData(api.getKey(), "key/generatekey", live)
                AppHost.waitFor { result.isNotEmpty() }
                return result
            }
            val error = """{"success":0,"message":"Not here","data":{}}"""
            // 401, 402 and 426 all end the session with their code; 404 and a 200 with success 0
            // both give the body's message; unreadable HTML under 500 gives SERVER_ERROR.
            assertEquals("end 401", outcome(401, error))
            assertEquals("end 402", outcome(402, error))
            assertEquals("end 426", outcome(426, error))
            assertEquals("error Not here", outcome(404, error))
            assertEquals("error ${NetworkManager.SERVER_ERROR}", outcome(500, "<html>"))
            assertEquals("error Not here", outcome(200, error))
            assertEquals("ok k1", outcome(200, """{"success":1,"message":"","data":{"x_api_key":"k1"}}"""))
        } finally {
            server.stop(0)
        }
    }

    // ---- helpers ----

    private fun openLogin(): Activity {
        val splash = AppHost.launchApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val login = AppHost.next(splash)
        assertTrue(login is LoginActivity)
        // The login screen is used only after its API key has replaced the default one, so later
        // calls send a real key.
        AppHost.waitFor { PreferenceHelper.getAPIKey() != PreferenceHelper.DEFAULT_API_KEY }
        return login
    }

    private fun openSignUp(login: Activity): Activity {
        login.click(R.id.txt_register)
        return AppHost.next(login).also { assertTrue(it is SignUpActivity) }
    }

    private fun fillSignUp(signUp: Activity, name: String, userName: String, email: String) {
        signUp.type(R.id.edtxt_full_name, name).type(R.id.edtxt_user_name, userName).type(R.id.edtxt_email, email)
            .type(R.id.edtxt_password, "secret1").type(R.id.edtxt_phone_number, "5550110")
        // The box is checked directly rather than clicked, so a repeated fill cannot uncheck it.
        signUp.findViewById<CheckBox>(R.id.cb_terms_and_condition).isChecked = true
    }

    /**
     * Waits until the latest started activity (Robolectric keeps them as a stack) is a [cls], when
     * the backend has answered, shows it and forgets the older ones.
     */
    private fun awaitStart(from: Activity, cls: Class<out Activity>): Activity {
        AppHost.waitFor { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        // Clearing the older starts keeps a later next() from picking up a stale activity.
        return AppHost.next(from).also { shadowOf(it).clearNextStartedActivities() }
    }

    private fun expectLoginAfterSessionEnd(from: Activity): Activity {
        AppHost.waitFor { shadowOf(from).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // The Login intent must carry exactly NEW_TASK and CLEAR_TASK, so the old screens cannot
        // be returned to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(from).peekNextStartedActivity().flags)
        assertFalse(PreferenceHelper.isLogin())
        val login = awaitStart(from, LoginActivity::class.java)
        // The toast is read after Login starts, and a fresh API key is awaited before Login is
        // used.
        assertEquals(login.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())
        AppHost.waitFor { PreferenceHelper.getAPIKey() != PreferenceHelper.DEFAULT_API_KEY }
        return login
    }

    /** Waits until the app's HTTP client has no call running or queued and their answers are delivered. */
    private fun settle() {
        val dispatcher = AppHost.appHttpClient().dispatcher()
        // Counting both running and queued calls catches a call that has been enqueued but not
        // started yet.
        AppHost.waitFor { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 }
        AppHost.idle()
    }

    private fun waitForUpdateDialog(activity: AppCompatActivity): ForceUpdateDialog {
        // A non-null view means the dialog under the "dialog" tag has been created and shown, not
        // just added.
        AppHost.waitFor { (activity.supportFragmentManager.findFragmentByTag("dialog") as? ForceUpdateDialog)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("dialog") as ForceUpdateDialog
    }

    private fun pageText(page: Activity): String {
        assertTrue(page is StaticPagesActivity)
        val webView = page.findViewById<WebView>(R.id.webview)
        // The page's HTML is loaded as data rather than a URL, so its text is read from the last
        // loadDataWithBaseURL call.
        AppHost.waitFor { shadowOf(webView).lastLoadDataWithBaseURL != null }
        return shadowOf(webView).lastLoadDataWithBaseURL.data
    }

    /**
     * Only the latest toast counts; an earlier one with the same text is not looked at.
     */
    private fun waitForToast(text: String) = AppHost.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /**
     * android.R.id.message is the alert's own message view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun Activity.type(id: Int, value: String) = apply { findViewById<EditText>(id).setText(value) }

    private fun Activity.click(id: Int) = apply { findViewById<View>(id).performClick() }

    /**
     * Null when the field shows no error.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    /** Ends the stored session on the server, as a log-out on another device would. */
    private fun endSessionOnServer() = assertEquals(1, AppHost.call("user/logout").getInt("success"))
}
