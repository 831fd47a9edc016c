/*
 * Drives the account flows of a guest or new member: login, registration by SMS, password reset,
 * the onboarding social login, the About Us pages and a restock notice. Each flow runs through
 * real activities under Robolectric against the backend that Boot starts, and each check pairs
 * what the screen shows with the call names in Boot.backend().calls. Taps go through Finger, so a
 * view that is hidden or out of the window can't take them. started() builds each next screen from
 * the next intent the application queued, so a flow is a chain of activities built from one
 * another's intents. For that reason the queue is cleared wherever earlier starts would be read in
 * place of the one a test expects.
 */
package com.selmevan.app.account

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.adapter.WishProductAdapter
import com.selmevan.app.databinding.FragmentTabsBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.helper.ui.RoundCornerButtonView
import com.selmevan.app.module.account.ui.activity.AboutUsActivity
import com.selmevan.app.module.account.ui.activity.EmailNotificationActivity
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.RegisterActivity
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity
import com.selmevan.app.module.account.ui.activity.WishListActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.myaccount.ForgetPasswordFragment
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After
    fun stopServer() = Boot.stop()

    /**
     * A getter, so each read asks Robolectric for the application of the running test rather than
     * keeping one from when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun login(password: String): LoginActivity {
        // Boots to the main screen through Boot before the login form is filled, so the login runs
        // with the app already started.
        Boot.toMainScreen()
        return loginForm(password)
    }

    /** Amy's email and [password] on the login screen, submitted. */
    private fun loginForm(password: String): LoginActivity {
        // Drops the intents queued so far, so a later started() or peek sees only what this login
        // starts.
        shadowOf(app).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.requireViewById<android.widget.EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<android.widget.EditText>(R.id.login_page_password_edit_text).setText(password)
        // A condition that is never true turns this call into a pause: the typed text reaches the
        // form's bindings before the tap, and the result is ignored.
        Boot.waitFor(2) { false }
        // Finger returns false when the button is hidden, has no size or lies off the window, so
        // the assert also checks that a user could reach it.
        assertTrue(Finger.tap(login.requireViewById<android.view.View>(R.id.login_page_login_button)))
        return login
    }

    /**
     * Collects the text of every TextView in the tree, depth first and hidden views included, so
     * shows() matches text anywhere in the window.
     */
    private fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /**
     * True once any text in the window contains [text] as a substring; it returns the wait's
     * result rather than asserting, so callers wrap it in assertTrue.
     */
    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Lets the bindings catch up with the typed text (the button's enabled state), then taps the button. */
    private fun tap(button: RoundCornerButtonView) {
        Boot.waitFor(1) { false }
        // Aims at the container inside the custom button; Finger sends the touch through the
        // window, so whatever view lies at the container's centre takes it.
        assertTrue(Finger.tap(button.mBinding.container))
    }

    /** Scrolls [row] into the window as a swipe would, then taps it with a finger; false where it can't be reached. */
    private fun tapRow(row: View): Boolean {
        // Asks the row's ancestors, such as a scroll view, to bring the whole row into view at
        // once; idling the main looper then lets that scroll and the layout settle before Finger
        // checks what is visible.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return Finger.tap(row)
    }

    /** The guest's My Account tab on the main screen. */
    private fun accountTab(): MyAccountFragment {
        // The cast fails with a ClassCastException if Boot ends on any other screen.
        val main = Boot.toMainScreen() as MainActivity
        // Setting selectedItemId acts like a tap on the bottom bar item, so the app's own
        // selection handling opens the account tab.
        main.binding.bottomNavigation.selectedItemId = R.id.action_account
        Boot.waitFor(2) { false }
        // Cleared after the tab has loaded, so started() in a test reads only what that test's own
        // taps start.
        shadowOf(app).clearNextStartedActivities()
        // first() throws if the tab's fragment isn't attached after the pause.
        return main.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().first()
    }

    /** Starts the activity the app asked for last. */
    private fun <T : Activity> started(type: Class<T>): T {
        var next: Intent? = null
        // Polls until an intent is queued; if none comes, the failure message lists the calls the
        // server got, which shows how far the flow went.
        check(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null }) { "nothing started; the server got ${Boot.backend().calls}" }
        assertEquals(type.name, next!!.component!!.className)
        // Builds the activity from the very intent the app started, so its extras reach the new
        // screen as they would on a device.
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** On the SMS screen: types [mobile], sends the code and types [code] (or the one the stand-in sent) and verifies. */
    private fun verifySms(sms: SMSVerificationActivity, mobile: String?, code: String? = null) {
        // With a null [mobile] the field keeps whatever it already holds, and that text is still
        // read back below for the code lookup.
        mobile?.let { sms.binding.nameInput.mBinding.input.setText(it) }
        val number = sms.binding.nameInput.mBinding.input.text.toString()
        assertTrue(Finger.tap(sms.binding.nameInput.mBinding.submitButton))
        // The backend's sms map is keyed by the number exactly as typed, and the entry appears
        // once the send request has reached the server.
        assertTrue(Boot.waitFor { Boot.backend().sms.containsKey(number) })
        // The code the server recorded for that number is typed unless [code] overrides it, as in
        // the wrong-code test.
        sms.binding.emailInput.mBinding.input.setText(code ?: Boot.backend().sms[number])
        tap(sms.binding.submitButton)
    }

    @Test
    fun logInWithEmailAndPassword() {
        val login = login("secret123")
        // The call name shows up in the server's log once the login request has reached it.
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("User.login") })
        // peek leaves the intent in the queue, so the count below still sees it.
        assertTrue(Boot.waitFor { shadowOf(login).peekNextStartedActivity()?.component?.className?.endsWith("MainActivity") == true })
        // The main screen opens once, when both the member's cart and shipping list are in.
        Boot.waitFor(2) { false }
        // Drains the whole queue: exactly one MainActivity intent means the screen was started
        // once, not once for each list that came in.
        assertEquals(1, generateSequence { shadowOf(login).nextStartedActivity }.count { it.component?.className?.endsWith("MainActivity") == true })
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val login = login("wrong123")
        // Walks up the parents of the password EditText to the CustomEditText that encloses it,
        // whose input layout carries the field's error.
        val field = generateSequence(login.requireViewById<android.view.View>(R.id.login_page_password_edit_text).parent) { it.parent }.filterIsInstance<CustomEditText>().first()
        assertTrue(Boot.waitFor { field.mBinding.inputLayout.error != null })
        assertEquals(app.getString(R.string.error_password), field.mBinding.inputLayout.error.toString())
    }

    @Test
    fun registerBySms() {
        assertTrue(tapRow(accountTab().binding.registerButton))
        // The SMS screen is built from the intent the register row started; after verification it
        // must start the register screen.
        verifySms(started(SMSVerificationActivity::class.java), "93456789")
        val register = started(RegisterActivity::class.java)
        register.binding.passwordInput.mBinding.input.setText("newpass1")
        // The 18+ box, ticked by a finger.
        assertTrue(tapRow(register.binding.rememberPassword))
        // The tap has to toggle the box; if the row could not be reached, tapRow would have
        // returned false already.
        assertTrue(register.binding.rememberPassword.isChecked)
        tap(register.binding.loginButton)
        var main: Intent? = null
        assertTrue(Boot.waitFor { main = shadowOf(app).nextStartedActivity; main != null })
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(AppPreferences.isLogin)
        // Filtering the log to these two names checks their order: the registration comes first,
        // then the login that follows it.
        assertEquals(listOf("User.register", "User.login"), Boot.backend().calls.filter { it == "User.register" || it == "User.login" })
    }

    @Test
    fun registerBySmsSendsTheCodeToTheNumberAsTyped() {
        assertTrue(tapRow(accountTab().binding.registerButton))
        // A number with a leading zero: the stand-in sends the code to it as typed, and the code verifies.
        verifySms(started(SMSVerificationActivity::class.java), "0612345678")
        // The number reaches RegisterActivity in the EXTRA_ACCOUNT_MOBILE extra exactly as typed,
        // with its leading zero kept.
        assertEquals("0612345678", started(RegisterActivity::class.java).intent.getStringExtra("EXTRA_ACCOUNT_MOBILE"))
    }

    @Test
    fun registerWithoutTheAdultCheckboxIsRefused() {
        assertTrue(tapRow(accountTab().binding.registerButton))
        verifySms(started(SMSVerificationActivity::class.java), "93456789")
        val register = started(RegisterActivity::class.java)
        register.binding.passwordInput.mBinding.input.setText("newpass1")
        tap(register.binding.loginButton)
        // The refusal appears as text on the screen, and no register call reaches the server.
        assertTrue(shows(register, app.getString(R.string.register_checkbox_message)))
        assertFalse(Boot.backend().calls.contains("User.register"))
    }

    @Test
    fun aWrongSmsCodeShowsTheErrorAndGoesNoFurther() {
        assertTrue(tapRow(accountTab().binding.registerButton))
        val sms = started(SMSVerificationActivity::class.java)
        // 000000 is typed in place of the code the server recorded for the number.
        verifySms(sms, "93456789", "000000")
        assertTrue(shows(sms, "Invalid verification code"))
        // A null here means the wrong code started no further screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordBySmsSetsTheNewPassword() {
        assertTrue(tapRow(accountTab().binding.forgetPassword))
        val forget = started(ForgetPasswordActivity::class.java)
        // The form is the ForgetPasswordFragment inside the activity; first() throws if it isn't
        // attached.
        val form = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPasswordFragment>().first()
        form.binding.searchInput.mBinding.input.setText("91234567")
        tap(form.binding.confirmButton)
        // No number is typed: verifySms uses whatever the SMS screen's field already shows and
        // looks up the code for it.
        verifySms(started(SMSVerificationActivity::class.java), null)
        val reset = started(ResetPasswordActivity::class.java)
        // A password shorter than the rule is refused by the stand-in with the field error the screen shows.
        reset.binding.editText.mBinding.input.setText("abc")
        tap(reset.binding.submitButton)
        // The short password is sent, and the error that comes back is shown on the password
        // field.
        assertTrue(Boot.waitFor { reset.binding.editText.mBinding.inputLayout.error?.toString() == app.getString(R.string.error_password_length) })
        reset.binding.editText.mBinding.input.setText("brandnew1")
        tap(reset.binding.submitButton)
        assertTrue(Boot.waitFor { reset.isFinishing })
        // Success closes the screen with RESULT_OK; the new password is then tried through the
        // login form.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
        loginForm("brandnew1")
        assertTrue(Boot.waitFor { AppPreferences.isLogin })
    }

    @Test
    fun forgotPasswordForAnUnknownAccountShowsTheError() {
        assertTrue(tapRow(accountTab().binding.forgetPassword))
        val forget = started(ForgetPasswordActivity::class.java)
        val form = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPasswordFragment>().first()
        // An e-mail address goes into the same field that took a mobile number in the reset flow
        // above.
        form.binding.searchInput.mBinding.input.setText("nobody@example.com")
        tap(form.binding.confirmButton)
        assertTrue(Boot.waitFor { form.binding.searchInput.mBinding.inputLayout.error?.toString() == app.getString(R.string.login_error_email) })
        // Nothing is queued, so the unknown account stops the flow on this form.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun facebookLoginReachesTheSdkAndItsCancelIsHandled() {
        // Sets up Boot's providers and backend without going to the main screen, so the test can
        // start from the launcher intent itself.
        Boot.providers()
        Boot.backend()
        // A launcher intent of the kind the home screen sends, aimed at the splash screen.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashScreenActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        // peek leaves the splash screen's intent in the queue; that intent is used to build the
        // onboarding screen.
        check(Boot.waitFor { next = shadowOf(splash).peekNextStartedActivity(); next != null })
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        val binding = onBoarding.binding as FragmentTabsBinding
        // The last child of the binding's root is taken as the loading overlay whose visibility is
        // followed below.
        val loadingView = (binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        // Onboarding saves the session first, with its spinner on until the answer; the user taps once it has gone.
        check(Boot.waitFor { Boot.backend().calls.any { "isNewDeviceAbTesting" in it } && loadingView.visibility == View.GONE })
        assertTrue(Finger.tap(binding.secondButton))
        // The result-start record keeps the intent the screen asked a result for, which
        // receiveResult needs to route the cancel back to it.
        val facebook = shadowOf(onBoarding).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component!!.className)
        assertTrue(Boot.waitFor { loadingView.visibility == View.VISIBLE })
        // The SDK can't reach its server here; the user backs out of it.
        shadowOf(onBoarding).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        assertTrue(Boot.waitFor { loadingView.visibility == View.GONE })
        // After the cancel the spinner goes away and no social-login call reaches the server.
        assertFalse(Boot.backend().calls.contains("User.fbLogin"))
    }

    @Test
    fun theGuestAccountTabOffersLoginAndRegister() {
        val tab = accountTab()
        // A guest sees login and register, while the member-only rows stay gone.
        assertEquals(View.VISIBLE, tab.binding.loginButton.visibility)
        assertEquals(View.VISIBLE, tab.binding.registerButton.visibility)
        assertEquals(View.GONE, tab.binding.editProfile.visibility)
        assertEquals(View.GONE, tab.binding.favouriteWishList.visibility)
    }

    @Test
    fun aboutUsRowsOpenTheirPages() {
        // nameText is the row that opens the About Us screen, as started() asserts.
        assertTrue(tapRow(accountTab().binding.nameText))
        val about = started(AboutUsActivity::class.java)
        mapOf(R.string.my_account_know_selmevan to WebUrlConfig.aboutUsUrl(), R.string.my_account_media to WebUrlConfig.mediaUrl(),
            R.string.on_boarding_terms to WebUrlConfig.termsUrl(), R.string.my_account_privacy_policy to WebUrlConfig.privacyPolicyUrl).forEach { (label, url) ->
            assertTrue(Finger.tap(about.window.decorView, app.getString(label)))
            val page = shadowOf(app).nextStartedActivity
            // The label serves as the assert message, so a failure names the row whose page had
            // the wrong EXTRA_WEB_VIEW_URL.
            assertEquals(app.getString(label), url, page.getStringExtra("EXTRA_WEB_VIEW_URL"))
        }
    }

    @Test
    fun aMemberWithoutEmailIsAskedForOneForARestockNotice() {
        // A member registered by SMS without an e-mail.
        assertTrue(tapRow(accountTab().binding.registerButton))
        // A number not used by the other registration tests, so this account is made fresh and has
        // no e-mail.
        verifySms(started(SMSVerificationActivity::class.java), "95678901")
        val register = started(RegisterActivity::class.java)
        register.binding.passwordInput.mBinding.input.setText("newpass1")
        assertTrue(tapRow(register.binding.rememberPassword))
        tap(register.binding.loginButton)
        // Takes the main-screen intent off the queue, so the next started() reads what the product
        // page starts.
        started(MainActivity::class.java)

        // Product 202 is out of stock: its buy button asks to be told when it is back.
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(app, ProductDetailActivity::class.java).putExtra("EXTRA_PRODUCT_ID", 202)).setup().get()
        // getProduct() throws until the detail has loaded, so runCatching turns it into a check
        // that the page is ready.
        assertTrue(Boot.waitFor { runCatching { page.getProduct() }.isSuccess })
        assertTrue(Finger.tap(page.binding.buyButton))
        val email = started(EmailNotificationActivity::class.java)
        // A malformed address is refused with the error on its field.
        email.binding.inputField.mBinding.input.setText("ivan.petrov@")
        // The malformed address is submitted, and the error comes back on its field.
        tap(email.binding.submitButton)
        assertTrue(Boot.waitFor { email.binding.inputField.mBinding.inputLayout.error?.toString() == app.getString(R.string.edit_account_info_error_email) })
        email.binding.inputField.mBinding.input.setText("newbie@example.com")
        tap(email.binding.submitButton)
        assertTrue(Boot.waitFor { email.isFinishing })
        assertTrue(Boot.backend().calls.containsAll(listOf("UserList.subscribeProductNotice", "User.checkAndUpdateEmail")))
        // Both the notice subscription and the e-mail update reach the server, and no product goes
        // into the cart.
        assertFalse(Boot.backend().calls.contains("Cart.addProduct"))

        val restock = Robolectric.buildActivity(WishListActivity::class.java,
            Intent(app, WishListActivity::class.java).putExtra("EXTRA_WISH_LIST_TYPE", 2)).setup().get()
        // The list opened with type 2 must hold exactly product 202 once the adapter has its
        // items.
        assertTrue(Boot.waitFor { (restock.binding.recyclerView.adapter as? WishProductAdapter)?.items?.map { it.id } == listOf(202) })
    }
}
