package com.selmevan.app.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.helper.ui.RoundCornerButtonView
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.RegisterActivity
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun login(password: String): LoginActivity {
        Boot.toMainScreen()
        return loginForm(password)
    }

    /** Amy's email and [password] on the login screen, submitted. */
    private fun loginForm(password: String): LoginActivity {
        shadowOf(app).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.requireViewById<android.widget.EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<android.widget.EditText>(R.id.login_page_password_edit_text).setText(password)
        Boot.waitFor(2) { false }
        login.requireViewById<android.view.View>(R.id.login_page_login_button).performClick()
        return login
    }

    private fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    /** Lets the bindings catch up with the typed text (the button's enabled state), then taps the button. */
    private fun tap(button: RoundCornerButtonView) {
        Boot.waitFor(1) { false }
        button.mBinding.container.performClick()
    }

    /** The guest's My Account tab on the main screen. */
    private fun accountTab(): MyAccountFragment {
        val main = Boot.toMainScreen() as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.action_account
        Boot.waitFor(2) { false }
        shadowOf(app).clearNextStartedActivities()
        return main.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().first()
    }

    /** Starts the activity the app asked for last. */
    private fun <T : Activity> started(type: Class<T>): T {
        var next: Intent? = null
        check(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null }) { "nothing started; the server got ${Boot.backend().calls}" }
        assertEquals(type.name, next!!.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** On the SMS screen: types [mobile], sends the code and types [code] (or the one the stand-in sent) and verifies. */
    private fun verifySms(sms: SMSVerificationActivity, mobile: String?, code: String? = null) {
        mobile?.let { sms.binding.nameInput.mBinding.input.setText(it) }
        val number = sms.binding.nameInput.mBinding.input.text.toString()
        sms.binding.nameInput.mBinding.submitButton.performClick()
        assertTrue(Boot.waitFor { Boot.backend().sms.containsKey(number) })
        sms.binding.emailInput.mBinding.input.setText(code ?: Boot.backend().sms[number])
        tap(sms.binding.submitButton)
    }

    @Test
    fun logInWithEmailAndPassword() {
        val login = login("secret123")
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("User.login") })
        assertTrue(Boot.waitFor { shadowOf(login).peekNextStartedActivity()?.component?.className?.endsWith("MainActivity") == true })
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val login = login("wrong123")
        val field = generateSequence(login.requireViewById<android.view.View>(R.id.login_page_password_edit_text).parent) { it.parent }.filterIsInstance<CustomEditText>().first()
        assertTrue(Boot.waitFor { field.mBinding.inputLayout.error != null })
        assertEquals(app.getString(R.string.error_password), field.mBinding.inputLayout.error.toString())
    }

    @Test
    fun registerBySms() {
        accountTab().binding.registerButton.performClick()
        verifySms(started(SMSVerificationActivity::class.java), "93456789")
        val register = started(RegisterActivity::class.java)
        register.binding.passwordInput.mBinding.input.setText("newpass1")
        register.binding.rememberPassword.isChecked = true
        tap(register.binding.loginButton)
        var main: Intent? = null
        assertTrue(Boot.waitFor { main = shadowOf(app).nextStartedActivity; main != null })
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(AppPreferences.isLogin)
        assertEquals(listOf("User.register", "User.login"), Boot.backend().calls.filter { it == "User.register" || it == "User.login" })
    }

    @Test
    fun registerWithoutTheAdultCheckboxIsRefused() {
        accountTab().binding.registerButton.performClick()
        verifySms(started(SMSVerificationActivity::class.java), "93456789")
        val register = started(RegisterActivity::class.java)
        register.binding.passwordInput.mBinding.input.setText("newpass1")
        tap(register.binding.loginButton)
        assertTrue(shows(register, app.getString(R.string.register_checkbox_message)))
        assertFalse(Boot.backend().calls.contains("User.register"))
    }

    @Test
    fun aWrongSmsCodeShowsTheErrorAndGoesNoFurther() {
        accountTab().binding.registerButton.performClick()
        val sms = started(SMSVerificationActivity::class.java)
        verifySms(sms, "93456789", "000000")
        assertTrue(shows(sms, "Invalid verification code"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordBySmsSetsTheNewPassword() {
        accountTab().binding.forgetPassword.performClick()
        val forget = started(ForgetPasswordActivity::class.java)
        val form = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPasswordFragment>().first()
        form.binding.searchInput.mBinding.input.setText("91234567")
        tap(form.binding.confirmButton)
        verifySms(started(SMSVerificationActivity::class.java), null)
        val reset = started(ResetPasswordActivity::class.java)
        reset.binding.editText.mBinding.input.setText("brandnew1")
        tap(reset.binding.submitButton)
        assertTrue(Boot.waitFor { reset.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
        loginForm("brandnew1")
        assertTrue(Boot.waitFor { AppPreferences.isLogin })
    }
}
