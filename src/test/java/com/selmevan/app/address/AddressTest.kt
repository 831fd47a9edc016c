package com.selmevan.app.address

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.helper.ui.PopupItemView
import com.selmevan.app.module.account.ui.activity.AddressListActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots and signs in through the login screen's own request. */
    private fun signIn(email: String = "amy@example.com") {
        Boot.toMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val vm = LoginActivity::class.java.getDeclaredField("loginViewModel\$delegate").apply { isAccessible = true }.get(login) as Lazy<*>
        (vm.value as CheckoutViewModel).updateStatus(LoginRequest(email = email, password = "secret123"))
        check(Boot.waitFor { AppPreferences.isLogin }) { "no login: ${Boot.backend().calls}" }
        shadowOf(app).clearNextStartedActivities()
    }

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    private fun texts(v: View) = views(v, TextView::class.java).map { it.text.toString() }

    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    private fun rows(a: Activity): List<View> = views(a.window.decorView, RecyclerView::class.java).first().let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun row(a: Activity, text: String) = rows(a).first { texts(it).any { t -> t.contains(text) } }

    /** The address book as the account menu opens it. */
    private fun addressBook(): AddressListActivity {
        signIn()
        return Robolectric.buildActivity(AddressListActivity::class.java, Intent(app, AddressListActivity::class.java)).setup().get()
    }

    @Test
    fun addressBookListsTheUsersAddresses() {
        val book = addressBook()
        assertTrue("${texts(book.window.decorView)}", shows(book, "Flat A, 12/F") && shows(book, "Room 3, 5/F"))
        assertTrue(Boot.backend().calls.contains("UserAddress.listCurrentUserAddress"))
    }

    @Test
    fun tappingAnAddressMakesItTheDefault() {
        val book = addressBook()
        assertTrue(shows(book, "Room 3, 5/F"))
        row(book, "Room 3, 5/F").requireViewById<View>(R.id.root_layout).performClick()
        assertTrue(shows(book, app.getString(R.string.updated_default_delivery_address)))
        assertTrue(Boot.backend().requests.any { it.contains("setCurrentUserAddressDefault") && it.contains("7002") })
    }

    @Test
    fun deletingAnAddressAsksFirstThenDropsItFromTheList() {
        val book = addressBook()
        assertTrue(shows(book, "Room 3, 5/F"))
        row(book, "Room 3, 5/F").requireViewById<View>(R.id.edit_button).performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView
        views(menu, PopupItemView::class.java).first { it.itemText == app.getString(R.string.delete) }.mBinding.container.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertFalse(Boot.backend().calls.contains("UserAddress.deleteCurrentUserAddress"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Boot.waitFor { rows(book).none { texts(it).any { t -> t.contains("Room 3, 5/F") } } && shows(book, "Flat A, 12/F") })
        assertTrue(Boot.backend().requests.any { it.contains("deleteCurrentUserAddress") && it.contains("7002") })
    }
}
