/*
 * Robolectric tests that drive the wish list and product detail screens through Boot, Finger and
 * real activities built with intent extras. Each test logs in first, then taps views and polls
 * with Boot.waitFor until the list adapter, view state or the backend's recorded requests and
 * calls match. Boot.stop runs after every test. The find helper searches a view tree for a
 * TextView whose text matches exactly.
 */
package com.selmevan.app.catalog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import androidx.databinding.DataBindingUtil
import com.selmevan.app.adapter.CartProductAdapter
import com.selmevan.app.databinding.ItemWishProductBinding
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.WishListActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.util.AppPreferences
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WishListTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Searches depth first, children in index order, and returns the first exact match; partial
     * text does not count, and null comes back when nothing matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun removeAFavouriteAndPutItBack() {
        logIn()

        val page = Robolectric.buildActivity(WishListActivity::class.java,
            Intent(app, WishListActivity::class.java).putExtra("EXTRA_WISH_LIST_TYPE", 0)).setup().get()
        val list = page.binding.recyclerView
        // The lambda reads the adapter again on each call, so each poll below sees the list as it
        // is after a delete or an undo.
        val favourites = { (list.adapter as CartProductAdapter).items.map { it.id } }
        // The first laid-out row must exist before the tap below, so the child count is checked as
        // well as the ids.
        assertTrue(Boot.waitFor { favourites() == listOf(101, 201) && list.childCount == 2 })

        // Child 0 is product 101, the first id above; tapping its image opens a popup whose delete
        // entry is found by its text.
        assertTrue(Finger.tap(DataBindingUtil.getBinding<ItemWishProductBinding>(list.getChildAt(0)!!)!!.image))
        val popup = shadowOf(app).latestPopupWindow!!.contentView!!
        assertTrue(Finger.tap(find(popup, page.getString(R.string.wish_list_delete_product))!!))
        assertTrue(Boot.waitFor { favourites() == listOf(201) })
        // The request bodies are searched as raw JSON text for both the call name and the product
        // id.
        assertTrue(Boot.backend().requests.any { it.contains("\"deleteProduct\"") && it.contains("\"product_id\":101") })

        var undo: View? = null
        // The undo action only appears after the delete, so the search runs inside the poll and
        // keeps its last result in undo.
        assertTrue(Boot.waitFor { undo = find(page.window.decorView, page.getString(R.string.snack_bar_action_resume_notice)); undo != null })
        assertTrue(Finger.tap(undo!!))
        // The ids are sorted because the restored product may come back at a different position.
        assertTrue(Boot.waitFor { favourites().sorted() == listOf(101, 201) })
    }

    @Test
    fun addTwoProductsToTheWishListFromTheirPages() {
        logIn()

        for (id in listOf(102, 103)) {
            val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
                Intent(app, ProductDetailActivity::class.java).putExtra("EXTRA_PRODUCT_ID", id)).setup().get()
            // getProduct throws until the product has loaded, so a successful call marks the page
            // as ready.
            assertTrue(Boot.waitFor { runCatching { page.getProduct() }.isSuccess })
            // The heart shows the product not yet added, then added.
            assertFalse(page.binding.wishImage.isSelected)
            assertTrue(Finger.tap(page.binding.wishImage))
            assertTrue(Boot.waitFor { page.productViewModel.isFavourite.value == true && page.binding.wishImage.isSelected })
        }

        val list = Robolectric.buildActivity(WishListActivity::class.java,
            Intent(app, WishListActivity::class.java).putExtra("EXTRA_WISH_LIST_TYPE", 0)).setup().get().binding.recyclerView
        // The two added products join 101 and 201 already in the list; sorting makes the check
        // independent of order.
        assertTrue(Boot.waitFor { (list.adapter as CartProductAdapter).items.map { it.id }.sorted() == listOf(101, 102, 103, 201) })
    }

    private fun logIn() {
        Boot.toMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.requireViewById<EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<EditText>(R.id.login_page_password_edit_text).setText("secret123")
        // The condition never holds, so this only lets the given wait pass before the login button
        // is tapped.
        Boot.waitFor(2) { false }
        assertTrue(Finger.tap(login.requireViewById<View>(R.id.login_page_login_button)))
        // Login counts as done once another activity has been started and the stored login flag is
        // set.
        assertTrue(Boot.waitFor { shadowOf(login).peekNextStartedActivity() != null && AppPreferences.isLogin })
    }

    @Test
    fun theButtonOfAProductOutOfStockSetsAndStopsItsNotice() {
        logIn()
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(app, ProductDetailActivity::class.java).putExtra("EXTRA_PRODUCT_ID", 202)).setup().get()
        val notify = page.getString(R.string.product_detail_notify_me_button)
        val stop = page.getString(R.string.product_detail_cancel_notify_me_button)
        assertTrue(Boot.waitFor { page.binding.buyButton.text.toString() == notify })
        assertTrue(Finger.tap(page.window.decorView, notify))
        assertTrue(Boot.waitFor { page.binding.buyButton.text.toString() == stop })
        // The message that the notice is set lies over the page's foot until it goes.
        assertTrue(Boot.waitFor { Finger.find(page.window.decorView, page.getString(R.string.product_detail_subscribed_notice)) == null })
        // The tap only happens once the subscribed notice is gone, after the button text has
        // changed to stop.
        assertTrue(Finger.tap(page.window.decorView, stop))
        assertTrue(Boot.waitFor { page.binding.buyButton.text.toString() == notify })
        assertTrue(Boot.backend().calls.containsAll(listOf("UserList.subscribeProductNotice", "UserList.cancelProductNotice")))
    }
}
