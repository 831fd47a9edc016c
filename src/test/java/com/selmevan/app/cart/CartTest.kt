package com.selmevan.app.cart

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.R
import com.selmevan.app.cart.viewholder.ProductViewHolder
import com.selmevan.app.cart.viewholder.PromotionCodeViewHolder
import com.selmevan.app.databinding.ShoppingCartCouponBinding
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val session = "cart-session"

    /** A shopper's earlier visit (cart, optionally signed in) on the stand-in, then the app's start and the cart as the app opens it. */
    private fun openCart(signedIn: Boolean = false): ShoppingCartActivity {
        AppPreferences.setSessionKey(session)
        Boot.backend().putInCart(session, 101L, 2L)
        Boot.backend().putInCart(session, 102L, 1L)
        val main = Boot.toMainScreen()
        if (signedIn) Boot.backend().signIn(session, "amy@example.com").also { AppPreferences.isLogin = true }
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent(main, ShoppingCartActivity::class.java)).setup().get()
        check(Boot.waitFor { row(cart, "Rolled Oats") != null }) { "cart not listed: ${texts(cart.window.decorView)}; server got ${Boot.backend().calls}" }
        return cart
    }

    private fun list(cart: ShoppingCartActivity): RecyclerView = cart.shoppingCartFragment.binding.recyclerView

    private fun holders(cart: ShoppingCartActivity) = (0 until list(cart).childCount).map { list(cart).getChildViewHolder(list(cart).getChildAt(it)) }

    private fun row(cart: ShoppingCartActivity, name: String) =
        holders(cart).filterIsInstance<ProductViewHolder>().firstOrNull { it.binding.name.text.contains(name) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun cartQty(id: Int) = Boot.backend().cartQty(session, id.toLong())

    @Test
    fun listsTheCart() {
        val cart = openCart()
        assertTrue(row(cart, "Whole Milk") != null)
        assertTrue(Boot.backend().calls.contains("Cart.listProduct"))
    }

    @Test
    fun changesAQuantity() {
        val cart = openCart()
        row(cart, "Rolled Oats")!!.binding.removeButton.performClick()
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(101) == 3L })
        assertTrue(Boot.waitFor { row(cart, "Rolled Oats")!!.binding.quantity.text.contains("3") })
    }

    @Test
    fun removesAnItem() {
        val cart = openCart()
        row(cart, "Whole Milk")!!.binding.favoriteButton.performClick()
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(102) == 0L })
        assertTrue(Boot.waitFor { row(cart, "Whole Milk") == null && row(cart, "Rolled Oats") != null })
    }

    @Test
    fun aBadPromotionCodeShowsItsError() {
        val cart = openCart(signedIn = true)
        val coupon = DataBindingUtil.getBinding<ShoppingCartCouponBinding>(
            holders(cart).filterIsInstance<PromotionCodeViewHolder>().single().itemView)!!
        coupon.action.performClick()
        coupon.input.mBinding.input.setText("NOSUCHCODE")
        coupon.input.mBinding.title.performClick()
        assertTrue(Boot.waitFor { Boot.backend().requests.any { "setPromotionCode" in it && "NOSUCHCODE" in it } })
        assertTrue(texts(cart.window.decorView).toString(), Boot.waitFor { texts(cart.window.decorView).any { "Invalid promotion code" in it } })
    }
}
