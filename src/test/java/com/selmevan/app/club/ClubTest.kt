package com.selmevan.app.club

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.category.highlight.MenuFragment
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.myaccount.ZmileClubFragment
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.PointRecordActivity
import com.selmevan.app.module.account.ui.activity.RedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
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
class ClubTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots, signs in on the login screen and returns the intent of the main screen that the login starts. */
    private fun signIn(email: String): Intent {
        Boot.toMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // The login screen's own request (what its submit sends), made on its view model: the form's submit is the account area's.
        val vm = LoginActivity::class.java.getDeclaredField("loginViewModel\$delegate").apply { isAccessible = true }.get(login) as Lazy<*>
        (vm.value as CheckoutViewModel).updateStatus(LoginRequest(email = email, password = "secret123"))
        var main: Intent? = null
        check(Boot.waitFor { main = shadowOf(login).peekNextStartedActivity(); main != null && AppPreferences.isLogin }) { "no login: ${Boot.backend().calls}" }
        return main!!
    }

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    private fun texts(v: View) = views(v, TextView::class.java).map { it.text.toString() }

    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    /** Opens the reward list on tab [tab], taps the reward named [name] and starts the reward screen the app asks for. */
    private fun openReward(tab: Int, name: String): RedeemCouponContentActivity {
        val list = Robolectric.buildActivity(RedeemRewardActivity::class.java,
            Intent(app, RedeemRewardActivity::class.java).putExtra("EXTRA_REDEEM_REWARD_TYPE", tab)).setup().get()
        val rows = views(list.window.decorView, RecyclerView::class.java).first()
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(name) } } }
        assertTrue("no $name in ${texts(list.window.decorView)}", Boot.waitFor { row() != null })
        row()!!.performClick()
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(10022, next.requestCode)
        return Robolectric.buildActivity(RedeemCouponContentActivity::class.java, next.intent).setup().get()
    }

    private fun redeem(screen: RedeemCouponContentActivity) = views(screen.window.decorView, Button::class.java).first().performClick()

    @Test
    fun redeemingAZdollarRewardDeductsPointsAndReturnsTheMessage() {
        signIn("ben@example.com")
        val screen = openReward(0, "\$10 Z-dollar")
        redeem(screen)
        assertTrue(Boot.waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(app.getString(R.string.redeem_reward_redeem_zdollar_success), shadowOf(screen).resultIntent.getStringExtra("EXTRA_REDEEMED_MESSAGE"))
        assertTrue(Boot.backend().calls.contains("UserRank.redeemShopItem"))
    }

    @Test
    fun notEnoughPointsShowsTheError() {
        signIn("amy@example.com")
        val screen = openReward(0, "\$500 Z-dollar")
        redeem(screen)
        assertTrue(shows(screen, app.getString(R.string.redeem_reward_no_enough_point)))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun pointRecordListsARedemption() {
        signIn("ben@example.com")
        val screen = openReward(0, "\$10 Z-dollar")
        redeem(screen)
        assertTrue(Boot.waitFor { screen.isFinishing })
        val records = Robolectric.buildActivity(PointRecordActivity::class.java, Intent(app, PointRecordActivity::class.java)
            .putExtra("EXTRA_USER_IS_FRIEND", false).putExtra("EXTRA_POINT_RECORD_TYPE", "point")).setup().get()
        assertTrue(shows(records, "Redeemed \$10 Z-dollar"))
    }

    @Test
    fun bottomNavigationSwitchesTabsAndTheClubTabShowsThePoints() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("ben@example.com")).setup().get()
        val tabs = main.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        tabs.getChildAt(1).performClick()
        assertTrue(Boot.waitFor { main.mTemp is MenuFragment })
        tabs.getChildAt(4).performClick()
        assertTrue(Boot.waitFor { main.mTemp is MyAccountFragment })
        shadowOf(app).clearNextStartedActivities()
        tabs.getChildAt(3).performClick()
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tabs.getChildAt(2).performClick()
        assertTrue(Boot.waitFor { main.mTemp is ZmileClubFragment })
        assertTrue(shows(main, "1000"))
    }
}
