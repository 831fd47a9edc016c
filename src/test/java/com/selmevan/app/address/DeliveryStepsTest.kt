/*
 * Robolectric tests that drive three delivery screens of the checkout against the backend that
 * Boot runs. Each test first signs in through the login screen's view model with products already
 * in the server cart. It then builds one activity and polls with Boot.waitFor until server calls
 * or views appear. Finally it checks the recorded requests, the texts in the view tree and the
 * activities the screen started.
 */
package com.selmevan.app.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.databinding.CheckoutReceiptBinding
import com.selmevan.app.helper.ui.NetworkConnectionErrorView
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.combineOrder.ui.activity.CombineOrderShippingActivity
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity
import com.selmevan.app.module.delivery.ui.activity.PreSalesShippingActivity
import com.selmevan.app.module.delivery.ui.view.TimeSlotView
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checkout's delivery steps after the cart: time slot, pre-sale shipping and combined shipping. */
@RunWith(RobolectricTestRunner::class)
class DeliveryStepsTest {
    /**
     * Runs after every test, so the next test's Boot.toMainScreen comes after a Boot.stop.
     */
    @After
    fun stopServer() = Boot.stop()

    /**
     * A getter, so it reads the application of the running test each time instead of keeping one
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots and signs in [email] through the login screen's own request, with [products] put in the cart before (the login loads it). */
    private fun signInWithCart(email: String, vararg products: Long) {
        Boot.toMainScreen()
        // Needs the session key that Boot.toMainScreen stored; the !! fails the test at once if it
        // is null. Each product goes in with quantity 1.
        products.forEach { Boot.backend().putInCart(AppPreferences.getSessionKey()!!, it, 1) }
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // Reaches the view model through the backing field of the property's Kotlin lazy delegate.
        // Reading value creates the view model if it does not exist yet. Renaming the property
        // breaks this lookup.
        val vm = LoginActivity::class.java.getDeclaredField("loginViewModel\$delegate").apply { isAccessible = true }.get(login) as Lazy<*>
        (vm.value as CheckoutViewModel).updateStatus(LoginRequest(email = email, password = "secret123"))
        // Waits for both the login flag and a non-empty cart on the login screen; on failure the
        // message lists the backend calls.
        check(Boot.waitFor { AppPreferences.isLogin && login.mCurrentShoppingCart.shoppingCart.products.isNotEmpty() }) { "no login: ${Boot.backend().calls}" }
        // Drops the activities the login started, so that later peeks and reads see only those
        // started by the screen under test.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Depth-first and pre-order, with v itself first; hidden views are included. For example, a
     * ViewGroup holding two TextViews, searched for TextView, gives those two children.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    private fun texts(v: View) = views(v, TextView::class.java).map { it.text.toString() }

    /**
     * Polls until any TextView in the window, shown or not, contains text as a substring.
     */
    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    @Test
    fun aTimeSlotIsChosenForTheAddressAndCheckoutGoesOnToPayment() {
        signInWithCart("cara@example.com", 101)
        val screen = Robolectric.buildActivity(DeliveryTimeSlotActivity::class.java, Intent(app, DeliveryTimeSlotActivity::class.java)).setup().get()
        // The slots come once the address passed the route check; the day groups are laid out in the slot list.
        val list = (screen.binding as CheckoutReceiptBinding).timeSlotRecyclerView
        // The adapter may still be null before the slots arrive; ?: 0 keeps the wait going instead
        // of throwing.
        assertTrue("the server got ${Boot.backend().calls}", Boot.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(Boot.backend().requests.any { it.contains("checkAddressRoute") && it.contains("7001") })
        assertTrue(Boot.backend().calls.contains("Checkout.getHDTimeslot"))
        val slots = { views(list, TimeSlotView::class.java) }
        assertTrue(Boot.waitFor { slots().isNotEmpty() })
        // The first view in pre-order that has a click listener; this may be the slot itself.
        val slot = views(slots().first(), View::class.java).first { it.hasOnClickListeners() }
        val submit = (screen.binding as CheckoutReceiptBinding).submitButton
        // No slot yet: the app's error, and no payment step.
        assertTrue(Finger.tap(submit.mBinding.container))
        assertTrue(shows(screen, app.getString(R.string.delivery_home_time_slot_error_message)))
        // peek leaves the queue as it is, so the later nextStartedActivity still sees the payment
        // start.
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertTrue(Finger.tap(slot))
        assertTrue(AppPreferences.currentCookie.selectedTime != null)
        assertTrue(Finger.tap(screen.window.decorView, app.getString(R.string.delivery_home_confirm_button_text)))
        // nextStartedActivity takes the intent off the queue; !! fails if it has no component.
        assertEquals(SelectPaymentMethodActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPreSaleCartReachesItsShippingStep() {
        signInWithCart("cara@example.com", 104)
        val screen = Robolectric.buildActivity(PreSalesShippingActivity::class.java, Intent(app, PreSalesShippingActivity::class.java)).setup().get()
        assertTrue(texts(screen.window.decorView).toString(), shows(screen, "Mooncake Gift Box"))
        assertTrue(shows(screen, app.getString(R.string.shopping_cart_pre_sales_title)))
        // Loaded: no network error view.
        assertTrue(views(screen.window.decorView, NetworkConnectionErrorView::class.java).none { it.isShown })
    }

    @Test
    fun aCombinedOrderShowsTheOrderItJoins() {
        signInWithCart("amy@example.com", 103)
        val screen = Robolectric.buildActivity(CombineOrderShippingActivity::class.java,
            Intent(app, CombineOrderShippingActivity::class.java).putExtra("EXTRA_COMBINE_ORDER_ID", 880001)).setup().get()
        // The request must carry both the method name and the order id passed in the extra.
        assertTrue(Boot.waitFor { Boot.backend().requests.any { it.contains("getPrimaryOrderById") && it.contains("880001") } })
        // The first RecyclerView in pre-order under the window.
        val list = views(screen.window.decorView, RecyclerView::class.java).first()
        // Exactly three rows must be laid out, not only present in the adapter.
        assertTrue(Boot.waitFor { list.childCount == 3 })
        assertTrue(texts(screen.window.decorView).toString(), shows(screen, "1 Harbour Road"))
        // The amount reads as every other amount does, with two decimals.
        assertTrue(texts(screen.window.decorView).toString(), Boot.waitFor { texts(screen.window.decorView).any { it.matches(Regex("Check out \\$\\d+\\.\\d\\d")) } })
    }
}
