package com.selmevan.app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.SettingActivity
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.module.main.ui.activity.MainActivity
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
class HomeTest {
    @After
    fun stopServer() = Boot.stop()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun main() = Boot.toMainScreen() as MainActivity

    @Test
    fun fromTheLauncherToTheMainScreenWithTheHomeTabShowingDataFromTheStandIn() {
        val main = main()
        assertTrue(Boot.waitFor { main.mTemp is DynamicHomeFragment && "Groceries" in texts(main.window.decorView) && "Breakfast picks" in texts(main.window.decorView) })
        assertTrue(Boot.backend().calls.containsAll(listOf("GET /api-public/v2/HomeWidget/list", "HeroIcon.getHeroIconList")))
    }

    /** Taps the first view (or its nearest clickable parent) that shows [text]. */
    private fun tap(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v?.performClick() ?: false
        }
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    @Test
    fun homeRowsShowTheShopNamesAndTheProductPrices() {
        val main = main()
        val shown = { texts(main.window.decorView) }
        // The flagship-store row names its shop; a product row shows its price beside its name.
        assertTrue("${shown()}", Boot.waitFor { shown().containsAll(listOf("Petal Beauty", "\$49.00")) })
    }

    @Test
    fun aCategoryListShowsEachProductWithItsPrice() {
        val main = main()
        main.requireViewById<View>(R.id.action_category).performClick()
        // The menu's search bar names what it does.
        assertTrue(Boot.waitFor { main.getString(R.string.menu_search_text) in texts(main.window.decorView) })
        assertTrue(Boot.waitFor { tap(main.window.decorView, "Skin Care") })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(CategoryActivity::class.java, next).setup().get()
        val shown = { texts(page.window.decorView) }
        assertTrue("${shown()}", Boot.waitFor { shown().containsAll(listOf("Petal Hand Cream 50ml", "$49.00", "Vital Vitamin C 60 tablets", "$99.00")) })
    }

    @Test
    fun theSettingsScreenNamesEachOfItsRows() {
        Boot.toMainScreen()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.requireViewById<android.widget.EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<android.widget.EditText>(R.id.login_page_password_edit_text).setText("secret123")
        Boot.waitFor(2) { false }
        login.requireViewById<View>(R.id.login_page_login_button).performClick()
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null && AppPreferences.isLogin })
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.action_account
        Boot.waitFor(3) { false }
        shadowOf(app).clearNextStartedActivities()
        main.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().first().binding.settings.performClick()
        next = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next!!.component!!.className)
        val page = Robolectric.buildActivity(SettingActivity::class.java, next).setup().get()
        val rows = listOf(R.string.setting_change_password, R.string.setting_change_language, R.string.setting_notification, R.string.setting_bug_report, R.string.setting_logout).map { app.getString(it) }
        assertTrue("${texts(page.window.decorView)}", Boot.waitFor { texts(page.window.decorView).containsAll(rows) })
    }
}
