/*
 * Drives a signed-in member's account screens: the account tab with its counts and points, editing
 * the profile, changing the password, logging out and sending bug reports, all against the backend
 * Boot starts. accountTab() signs in through the login form and builds the main screen from the
 * intent the login starts, so each test begins with a real session. settings() and
 * changePassword() build on that path. Taps go through Finger, and started() builds each next
 * screen from the next intent the application queued, which is why the queue is cleared at the
 * points where earlier starts would be read by mistake. Checks pair screen state with the call
 * names and request bodies the server records.
 */
package com.selmevan.app.account

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.ui.RoundCornerButtonView
import com.selmevan.app.module.account.ui.activity.BugReportActivity
import com.selmevan.app.module.account.ui.activity.ChangePasswordActivity
import com.selmevan.app.module.account.ui.activity.EditAccountInfoActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.SettingActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @After
    fun stopServer() = Boot.stop()

    /**
     * A getter, so every read returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Gathers every TextView's text under [v], depth first, shown or not.
     */
    private fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /**
     * True once some text in the window contains [text]; callers assert on the result.
     */
    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    /** Lets the bindings catch up with the typed text (the button's enabled state), then taps the button. */
    private fun tap(button: RoundCornerButtonView) {
        // A wait on a condition that is never true, used only as a pause.
        Boot.waitFor(1) { false }
        assertTrue(Finger.tap(button.mBinding.container))
    }

    /** Scrolls [row] into the window as a swipe would, then taps it with a finger; false where it can't be reached. */
    private fun tapRow(row: View): Boolean {
        // Scrolls the row fully into view at once, and idling lets the layout settle before Finger
        // checks what is visible.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return Finger.tap(row)
    }

    /** Amy signs in on the login screen; the main screen that the login starts, on its My Account tab. */
    private fun accountTab(): MyAccountFragment {
        // Boots to the main screen, then signs in over it with the member's e-mail and password.
        Boot.toMainScreen()
        shadowOf(app).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.requireViewById<android.widget.EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<android.widget.EditText>(R.id.login_page_password_edit_text).setText("secret123")
        Boot.waitFor(2) { false }
        assertTrue(Finger.tap(login.requireViewById<View>(R.id.login_page_login_button)))
        var next: Intent? = null
        // Waits until both an intent is queued and the login flag is saved; the failure lists the
        // server calls, which shows where the login stopped.
        check(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null && AppPreferences.isLogin }) { "no login: ${Boot.backend().calls}" }
        // The main screen is built from the intent the login itself started, not the one Boot
        // opened.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.action_account
        Boot.waitFor(3) { false }
        // Cleared once the tab is shown, so tests read only the starts their own taps cause.
        shadowOf(app).clearNextStartedActivities()
        return main.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().first()
    }

    /**
     * Takes the next queued intent, checks it names [type], and builds that activity from it with
     * its extras.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        var next: Intent? = null
        check(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null }) { "nothing started; the server got ${Boot.backend().calls}" }
        assertEquals(type.name, next!!.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun settings(): SettingActivity {
        // The settings row is scrolled into view before the tap.
        assertTrue(tapRow(accountTab().binding.settings))
        return started(SettingActivity::class.java)
    }

    private fun changePassword(old: String, new: String, confirm: String): ChangePasswordActivity {
        // languageSettings is the row that leads to ChangePasswordActivity, as the started() check
        // asserts.
        assertTrue(Finger.tap(settings().binding.languageSettings))
        val screen = started(ChangePasswordActivity::class.java)
        // The fields are filled by position: emailInput takes the old password, phoneInput the new
        // one and nameInput the confirmation, as the error checks in the tests show.
        screen.binding.emailInput.mBinding.input.setText(old)
        screen.binding.phoneInput.mBinding.input.setText(new)
        screen.binding.nameInput.mBinding.input.setText(confirm)
        tap(screen.binding.submitButton)
        return screen
    }

    @Test
    fun theAccountTabShowsTheSignedInMember() {
        val tab = accountTab()
        // The name fills in after the member data arrives from the server.
        assertTrue(Boot.waitFor { tab.binding.userName.text.contains("Amy") })
        // Her one order in progress is counted on the mark of the orders-in-progress button.
        val processing = tab.binding.accountButton.binding
        // Finger.find returns the first shown text reading 1 under the button; matching it by
        // identity to notificationCount proves the count sits on the badge and on no other label.
        assertTrue(Boot.waitFor { Finger.find(tab.binding.accountButton, "1") === processing.notificationCount })
        // Her completed order, not rated yet, and its two products without a review are counted on the next two buttons.
        assertTrue(Boot.waitFor { Finger.find(tab.binding.secondAccountButton, "1") === tab.binding.secondAccountButton.binding.notificationCount })
        assertTrue(Boot.waitFor { Finger.find(tab.binding.thirdAccountButton, "2") === tab.binding.thirdAccountButton.binding.notificationCount })
        // The tab loaded the member's data from the server, and it shows the member rows in place
        // of login and register.
        assertTrue(Boot.backend().calls.contains("User.getCurrentUser"))
        assertEquals(View.VISIBLE, tab.binding.editProfile.visibility)
        assertEquals(View.VISIBLE, tab.binding.favouriteWishList.visibility)
        assertEquals(View.GONE, tab.binding.loginButton.visibility)
        assertEquals(View.GONE, tab.binding.registerButton.visibility)
    }

    @Test
    fun editAccountInfoSavesTheName() {
        assertTrue(tapRow(accountTab().binding.editProfile))
        val edit = started(EditAccountInfoActivity::class.java)
        // The screen reads the given name from the English pair or the Chinese pair by language; the reload after the save fills both.
        val (typed, other) = edit.binding.let { if (AppPreferences.languageCode == "en") it.passwordInput to it.cityInput else it.cityInput to it.passwordInput }
        // The name field is filled from the server before it is edited.
        assertTrue(Boot.waitFor { typed.mBinding.input.text.toString() == "Amy" })
        // Her verified mobile reads in full, with the tick image on the " [image]" after it.
        val mobile = edit.binding.buildingInput.mBinding.input.text!!
        // Eight digits, a space at index 8, then [image] at indices 9 to 15.
        assertEquals("91234567 [image]", mobile.toString())
        // The single ImageSpan covers 9 to 16, exactly the seven characters of [image], so the
        // tick replaces that text.
        assertEquals(listOf(9 to 16), mobile.getSpans(0, mobile.length, ImageSpan::class.java).map { mobile.getSpanStart(it) to mobile.getSpanEnd(it) })
        // An empty given name is refused with the error on its field.
        typed.mBinding.input.setText("")
        tap(edit.binding.continueButton)
        // An empty name is refused, with the error on the field that was typed in.
        assertTrue(Boot.waitFor { typed.mBinding.inputLayout.error?.toString() == app.getString(R.string.edit_account_info_error_first_name) })
        typed.mBinding.input.setText("Amelia")
        tap(edit.binding.continueButton)
        assertTrue(shows(edit, app.getString(R.string.edit_account_info_updated_success)))
        // After the save the screen reloads and the other language's field holds the new name too.
        assertTrue(Boot.waitFor { other.mBinding.input.text.toString() == "Amelia" })
    }

    @Test
    fun changePassword() {
        val screen = changePassword("secret123", "secret456", "secret456")
        // Success is shown on screen, and the update call reached the server.
        assertTrue(shows(screen, app.getString(R.string.change_password_success_change_password)))
        assertTrue(Boot.backend().calls.contains("User.updateCurrentUserPassword"))
    }

    @Test
    fun mismatchedNewPasswordsAreRefusedOnTheDevice() {
        val screen = changePassword("secret123", "secret456", "secret789")
        // The mismatch error is read at once, with no wait, since the check runs on the device.
        assertEquals(app.getString(R.string.change_password_new_password_not_match), screen.binding.nameInput.mBinding.inputLayout.error?.toString())
        // The pause gives any request time to reach the server's log before the check that none
        // was sent.
        Boot.waitFor(2) { false }
        assertFalse(Boot.backend().calls.contains("User.updateCurrentUserPassword"))
    }

    @Test
    fun aWrongOldPasswordIsMarkedOnItsField() {
        val screen = changePassword("wrong123", "secret456", "secret456")
        val error = app.getString(R.string.change_password_old_password_error)
        // The server's refusal of the old password comes back as the error on the first field.
        assertTrue(Boot.waitFor { screen.binding.emailInput.mBinding.inputLayout.error?.toString() == error })
    }

    @Test
    fun logoutClearsTheLogin() {
        assertTrue(Finger.tap(settings().binding.logout))
        // The logout row opens a confirmation dialog; its positive button confirms.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)))
        assertTrue(Boot.waitFor { !AppPreferences.isLogin })
        assertTrue(Boot.backend().calls.contains("User.logout"))
        // After logging out the app starts onboarding.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun submitABugReport() {
        assertTrue(Finger.tap(settings().binding.bugReport))
        val report = started(BugReportActivity::class.java)
        // Questions are added as child views once they arrive from the server; the first one's
        // question_view is tapped to tick it.
        assertTrue(Boot.waitFor { report.binding.container.childCount > 0 })
        assertTrue(Finger.tap(report.binding.container.getChildAt(0).requireViewById<View>(R.id.question_view)))
        report.binding.inputField.setText("The cart badge shows the wrong count")
        tap(report.binding.submitButton)
        assertTrue(Boot.waitFor { report.isFinishing })
        // Success closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        // bugReports keeps the body of each report received; single() also proves only one was
        // sent.
        assertEquals("The cart badge shows the wrong count", Boot.backend().bugReports.single()["message"])
    }

    @Test
    fun aBugReportSentAfterTheScreenIsTurnedListsEachQuestionOnce() {
        assertTrue(Finger.tap(settings().binding.bugReport))
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null })
        // The controller is kept so recreate() can rebuild the activity the way turning the phone
        // does.
        val screen = Robolectric.buildActivity(BugReportActivity::class.java, next).setup()
        assertTrue(Boot.waitFor { screen.get().binding.container.childCount > 0 })
        // The phone is turned: the screen is built again, shows the kept questions and fetches them anew.
        val report = screen.recreate().get()
        // Two fetches of the questions, one for each instance of the screen.
        assertTrue(Boot.waitFor { Boot.backend().calls.count { it == "Review.getRatingReviewContent" } == 2 })
        Boot.waitFor(1) { false }
        assertTrue(Finger.tap(report.binding.container.getChildAt(0).requireViewById<View>(R.id.question_view)))
        report.binding.inputField.setText("The cart badge shows the wrong count")
        tap(report.binding.submitButton)
        // Finishing means the report was accepted; its checkbox list is then compared as
        // id=is_checked strings, so an order change or a duplicate id fails.
        assertTrue(Boot.waitFor { report.isFinishing })
        // Each question is sent once, the tapped one ticked.
        assertEquals(listOf("1=true", "2=false", "3=false"),
            (Boot.backend().bugReports.single()["checkbox"] as List<*>).map { (it as Map<*, *>).let { c -> "${c["id"]}=${c["is_checked"]}" } })
    }

    @Test
    fun aBugReportWithNoQuestionTickedIsNotSent() {
        assertTrue(Finger.tap(settings().binding.bugReport))
        val report = started(BugReportActivity::class.java)
        assertTrue(Boot.waitFor { report.binding.container.childCount > 0 })
        report.binding.inputField.setText("Something is off")
        tap(report.binding.submitButton)
        // The app shows this message when nothing is ticked, and no submit call reaches the
        // server.
        assertTrue(shows(report, "no select any checkbox!!"))
        assertFalse(Boot.backend().calls.contains("User.submitBugReport"))
    }

    @Test
    fun theAccountTabShowsTheClubsPointsAndLabelsTheContactRowForWhatItOpens() {
        val tab = accountTab()
        // Amy's points as the club tab shows them (her bonus points), with their label.
        assertTrue(tab.binding.pointsText.text.toString(), Boot.waitFor { tab.binding.pointsText.text.toString() == app.getString(R.string.zmile_club_member_bonus_point, 300) })
        // The row whose tap opens the contact-us page says so, and a finger on it opens the site's contact page.
        assertEquals(app.getString(R.string.my_account_contact_us_online), tab.binding.privacyPolicy.text.toString())
        assertTrue(tapRow(tab.binding.privacyPolicy))
        val page = started(WebViewActivity::class.java)
        // The expected URL is domain_url, a slash, the language code, then the contact-us path;
        // lastLoadedUrl is the URL the web view was last told to load.
        assertEquals(app.getString(R.string.domain_url) + "/" + AppPreferences.languageCode + WebUrlConfig.getContactUsUrl(),
            shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
