package com.selmevan.app.club

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.RedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.myaccount.ZmileClubFragment
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The club tab's header: the texts that the tab formats and spans, and the balance after a redemption. */
@RunWith(RobolectricTestRunner::class)
class ClubTabTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots, signs in on the login screen and returns the intent of the main screen that the login starts. */
    private fun signIn(email: String): Intent {
        Boot.toMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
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

    @Test
    fun theClubTabShowsTheRankExpiryAndTheNextRankAndTheBalanceAfterARedemption() {
        // amy@example.com: 300 points, 300 earned of the 500 the next rank needs, rank kept until 2027-06-30.
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn("amy@example.com")).setup()
        val main = controller.get()
        (main.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(2).performClick()
        assertTrue(Boot.waitFor { main.mTemp is ZmileClubFragment })
        val club = (main.mTemp as ZmileClubFragment).binding
        assertTrue(club.countText.text.toString(), Boot.waitFor { club.countText.text.contains("2027-06-30") })
        assertEquals(String.format(app.getString(R.string.zmile_club_rank_next_point_text), 200), club.nameText.text.toString())
        assertTrue(texts(club.pointsLabel).toString(), texts(club.pointsLabel).contains("300"))

        // The points label's dialog leads to the rewards; the 200-point reward, redeemed on the screen the list opens.
        shadowOf(app).clearNextStartedActivities()
        club.pointsLabel.getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_button)!!.performClick()
        val rewards = Robolectric.buildActivity(RedeemRewardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = views(rewards.window.decorView, RecyclerView::class.java).first()
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains("\$10 Z-dollar") } } }
        assertTrue("no reward in ${texts(rewards.window.decorView)}", Boot.waitFor { row() != null })
        row()!!.performClick()
        val next = shadowOf(rewards).nextStartedActivityForResult
        assertEquals(10022, next.requestCode)
        val screen = Robolectric.buildActivity(RedeemCouponContentActivity::class.java, next.intent).setup().get()
        views(screen.window.decorView, Button::class.java).first().performClick()
        assertTrue(Boot.waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // Back on the tab, it loads the member again: 100 points left.
        controller.pause().resume()
        assertTrue(texts(club.pointsLabel).toString(), Boot.waitFor { texts(club.pointsLabel).contains("100") })
    }
}
