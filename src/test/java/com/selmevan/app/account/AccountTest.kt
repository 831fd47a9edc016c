package com.selmevan.app.account

import android.content.Intent
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.module.account.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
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
        shadowOf(app).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.requireViewById<android.widget.EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<android.widget.EditText>(R.id.login_page_password_edit_text).setText(password)
        Boot.waitFor(2) { false }
        login.requireViewById<android.view.View>(R.id.login_page_login_button).performClick()
        return login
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
}
