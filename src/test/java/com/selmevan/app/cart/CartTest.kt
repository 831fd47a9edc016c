package com.selmevan.app.cart

import android.content.Intent
import android.webkit.WebView
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.payment.ui.activity.SelectDefaultPaymentMethodActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.cart.viewholder.CreditCardViewHolder
import com.selmevan.app.cart.viewholder.DeepLinkViewHolder
import com.selmevan.app.cart.viewholder.ProductViewHolder
import com.selmevan.app.cart.viewholder.VendorDeliveryViewHolder
import com.selmevan.app.viewholder.ProductViewHolder2
import com.selmevan.app.module.delivery.ui.view.TimeSlotView
import com.selmevan.app.checkout.combine.HomeDeliveryFragment
import com.selmevan.app.checkout.combine.SelfPickUpFragment
import com.selmevan.app.module.checkout.ui.view.ShippingMethodTabView
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity
import com.selmevan.app.module.checkout.ui.fragment.DeliverMethodBottomSheetFragment
import com.selmevan.app.module.checkout.ui.activity.CheckoutSuccessActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.delivery.viewholder.OrderActionViewHolder
import com.selmevan.app.databinding.ItemCheckoutSuccessVendorBinding
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog
import com.selmevan.app.cart.viewholder.PromotionCodeViewHolder
import com.selmevan.app.databinding.CouponPromotionBinding
import com.selmevan.app.databinding.PaymentMethodBinding3
import com.selmevan.app.databinding.ShoppingCartCouponBinding
import com.selmevan.app.databinding.ShoppingCartDeliveryMethodsProgressBarBinding
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

// A tall phone: a signed-in member's cart (rewards row, delivery row, tabs) lists its products on the first screen.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val session = "cart-session"
    private val app get() = org.robolectric.RuntimeEnvironment.getApplication()

    @After fun stopServer() = Boot.stop()

    /** A shopper's earlier visit (cart, optionally signed in) on the stand-in, then the app's start and the cart as the app opens it. */
    private fun openCart(signedIn: Boolean = false, signedInAtStart: Boolean = false, email: String = "amy@example.com", tutorial: String? = null): ShoppingCartActivity {
        AppPreferences.setSessionKey(session)
        Boot.backend().putInCart(session, 101L, 2L)
        Boot.backend().putInCart(session, 102L, 1L)
        if (signedInAtStart) Boot.backend().signIn(session, email).also { AppPreferences.isLogin = true }
        val main = Boot.toMainScreen()
        if (signedIn) Boot.backend().signIn(session, email).also { AppPreferences.isLogin = true }
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent(main, ShoppingCartActivity::class.java)).setup().get()
        check(Boot.waitFor { row(cart, "Rolled Oats") != null || scrollOn(cart) }) { "cart not listed: ${texts(cart.window.decorView)}; server got ${Boot.backend().calls}" }
        // A first visit's tutorial lies over the cart ([tutorial]: its first step's title is seen); the shopper skips it.
        tutorial?.let { t -> assertTrue(screen(cart).toString(), Boot.waitFor(3) { Finger.find(cart.window.decorView, t) != null }) }
        Boot.waitFor(3) { Finger.tap(cart.window.decorView, "Skip") }
        return cart
    }

    private fun list(cart: ShoppingCartActivity): RecyclerView = cart.shoppingCartFragment.binding.recyclerView

    private var scan = 0

    /** Scrolls the cart list one row on (from the top again after the last), so that a row below the screen comes into view. */
    private fun scrollOn(cart: ShoppingCartActivity): Boolean {
        val n = list(cart).adapter?.itemCount ?: 0
        if (n > 0) list(cart).scrollToPosition(scan++ % n)
        return false
    }

    private fun holders(cart: ShoppingCartActivity) = (0 until list(cart).childCount).map { list(cart).getChildViewHolder(list(cart).getChildAt(it)) }

    private fun row(cart: ShoppingCartActivity, name: String) =
        holders(cart).filterIsInstance<ProductViewHolder>().firstOrNull { it.binding.name.text.contains(name) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun cartQty(id: Int) = Boot.backend().cartQty(session, id.toLong())

    private fun screen(cart: ShoppingCartActivity) = texts(cart.window.decorView)

    /** The snack bar messages on the screen (a snack bar may still be sliding in). */
    private fun snacks(root: View): List<String> = when {
        root.id == com.google.android.material.R.id.snackbar_text -> listOf((root as TextView).text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { snacks(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps with a finger the first shown text that holds [text]. */
    private fun tap(root: View, text: String): Boolean {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text?.toString()?.contains(text) == true && v.width > 0 -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root)?.let { Finger.tap(it) } ?: false
    }

    /** The payment sheet as the cart's payment row opens it, with [method] chosen in it. */
    private fun choosePayment(cart: ShoppingCartActivity, method: String) {
        check(Boot.waitFor { holders(cart).any { it is CreditCardViewHolder } || scrollOn(cart) }) { "no payment row: ${screen(cart)}" }
        val row = DataBindingUtil.getBinding<PaymentMethodBinding3>(holders(cart).filterIsInstance<CreditCardViewHolder>().single().itemView)!!.container
        check(Finger.tap(row))
        var sheet: PaymentMethodSelectionDialog? = null
        check(Boot.waitFor {
            sheet = cart.supportFragmentManager.findFragmentByTag("SelectPaymentMethodBottomSheetFragment") as? PaymentMethodSelectionDialog
            sheet?.dialog?.window?.decorView?.let { texts(it).any { t -> method in t } } == true
        }) { "payment sheet: ${sheet?.dialog?.window?.decorView?.let { texts(it) }}; server got ${Boot.backend().calls}" }
        check(tap(sheet!!.dialog!!.window!!.decorView, method))
        Boot.waitFor(3) { false }
    }

    /** Checkout as the cart's button starts it: the first tap shows the order preview, the second pays. */
    private fun checkout(cart: ShoppingCartActivity) {
        check(Finger.tap(cart.binding.checkoutButtonView.mBinding.container))
        Boot.waitFor(3) { false }
        check(Finger.tap(cart.binding.checkoutButtonView.mBinding.container))
    }

    /** Taps the coupon field's "Apply promotion code" with a finger, the list brought to the foot of the row that the opened field lengthened. */
    private fun applyCode(cart: ShoppingCartActivity, coupon: ShoppingCartCouponBinding) =
        Boot.waitFor { list(cart).scrollToPosition(list(cart).adapter!!.itemCount - 1); Finger.tap(code(coupon).mBinding.title) }

    /** The coupon row's code field. */
    private fun code(coupon: ShoppingCartCouponBinding) = (coupon as CouponPromotionBinding).promotionCodeInput

    private fun started(cart: ShoppingCartActivity): List<Intent> = generateSequence { shadowOf(cart).nextStartedActivity }.toList()

    @Test
    fun listsTheCart() {
        val cart = openCart(tutorial = app.getString(R.string.tutorial_title_delivery_holder_text))
        assertTrue(row(cart, "Whole Milk") != null)
        assertTrue(Boot.backend().calls.contains("Cart.listProduct"))
    }

    @Test
    fun changesAQuantity() {
        val cart = openCart()
        assertTrue(Boot.waitFor { Finger.tap(row(cart, "Rolled Oats")!!.binding.removeButton) })
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(101) == 3L })
        assertTrue(Boot.waitFor { row(cart, "Rolled Oats")?.binding?.originalPrice?.text == "$119.70" })
    }

    @Test
    fun removesAnItem() {
        val cart = openCart()
        assertTrue(Boot.waitFor { Finger.tap(row(cart, "Whole Milk")!!.binding.favoriteButton) })
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(102) == 0L })
        assertTrue(Boot.waitFor { row(cart, "Whole Milk") == null && row(cart, "Rolled Oats") != null })
    }

    @Test
    fun aBadPromotionCodeShowsItsError() {
        val cart = openCart(signedIn = true)
        // The coupon row at the cart's end, scrolled to (a row that the cart redraws may be a new view).
        val row = {
            check(Boot.waitFor { list(cart).scrollToPosition(list(cart).adapter!!.itemCount - 1); holders(cart).any { it is PromotionCodeViewHolder } }) { screen(cart).toString() }
            DataBindingUtil.getBinding<ShoppingCartCouponBinding>(holders(cart).filterIsInstance<PromotionCodeViewHolder>().single().itemView)!!
        }
        val coupon = row()
        assertTrue(Finger.tap(coupon.action))
        // Applied with no code, the field asks for one and sends nothing.
        assertTrue(applyCode(cart, coupon))
        assertTrue(Boot.waitFor { Finger.find(row().root, app.getString(R.string.shopping_cart_empty_promotion_code_error)) != null })
        assertTrue(Boot.backend().requests.none { "setPromotionCode" in it })
        code(coupon).mBinding.input.setText("NOSUCHCODE")
        assertTrue(applyCode(cart, coupon))
        assertTrue(Boot.waitFor { Boot.backend().requests.any { "setPromotionCode" in it && "NOSUCHCODE" in it } })
        // The server's message shows in a snack bar (a later one may replace it) and stays as the coupon row's error.
        assertTrue(Boot.waitFor { snacks(cart.window.decorView).any { "Invalid promotion code" in it } || cart.orderInfoState.errorMessage == "Invalid promotion code" })
        // The field stays open with its error: a good code typed there by finger applies and lowers the total.
        val before = cart.mCurrentShoppingCart.shoppingCart.total_price
        Boot.waitFor(3) { false }
        val shown = row()
        type(code(shown).mBinding.input, "BEAUTY10")
        assertTrue(applyCode(cart, shown))
        assertTrue(Boot.waitFor { Math.abs(cart.mCurrentShoppingCart.shoppingCart.total_price - (before - 10f)) < 0.01f })
        // The row shows the applied code and the member's unused coupons once the cart's follow-up calls are answered.
        assertTrue(Boot.waitFor { texts(row().root).toString().let { "BEAUTY10" in it && "(0)" in it } })
    }

    // Drawn as on a phone (NATIVE): the field's words take their real widths.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aGoodPromotionCodeLowersTheTotal() {
        val cart = openCart(signedIn = true)
        val before = cart.mCurrentShoppingCart.shoppingCart.total_price
        check(Boot.waitFor { list(cart).scrollToPosition(list(cart).adapter!!.itemCount - 1); holders(cart).any { it is PromotionCodeViewHolder } }) { screen(cart).toString() }
        val coupon = DataBindingUtil.getBinding<ShoppingCartCouponBinding>(
            holders(cart).filterIsInstance<PromotionCodeViewHolder>().single().itemView)!!
        // Before a code is applied the row shows no applied amount.
        assertTrue(texts(coupon.root).toString(), texts(coupon.root).none { "null" in it })
        assertTrue(Finger.tap(coupon.action))
        // A finger on the field's middle, once the field is seen with its "Apply promotion code", focuses it and applies nothing.
        val apply = app.getString(R.string.shopping_cart_apply_proomtion_code)
        assertTrue(Boot.waitFor { list(cart).scrollToPosition(list(cart).adapter!!.itemCount - 1); Finger.find(code(coupon), apply) != null && Finger.tap(code(coupon).mBinding.input) })
        assertTrue(code(coupon).mBinding.input.hasFocus() && code(coupon).mBinding.inputLayout.error == null)
        // Its hint ("Promotion code") fits the room that the field keeps for words, and a typed code reads on one line.
        code(coupon).mBinding.input.let { assertTrue(it.paint.measureText(code(coupon).mBinding.inputLayout.hint.toString()) <= it.width - it.compoundPaddingLeft - it.compoundPaddingRight) }
        code(coupon).mBinding.input.setText("BEAUTY10")
        Boot.waitFor(1) { false }
        assertEquals(1, code(coupon).mBinding.input.lineCount)
        assertTrue(applyCode(cart, coupon))
        assertTrue(Boot.waitFor { Boot.backend().requests.any { "setPromotionCode" in it && "BEAUTY10" in it } })
        // The accepted code reaches the screen, which fetches the cart again: its total is $10 lower.
        assertTrue("total ${cart.mCurrentShoppingCart.shoppingCart.total_price}; server got ${Boot.backend().calls.filter { !it.startsWith("POST") }.takeLast(20)}", Boot.waitFor {
            Math.abs(cart.mCurrentShoppingCart.shoppingCart.total_price - (before - 10f)) < 0.01f
        })
        assertEquals(before - 10f, AppPreferences.currentCookie.finalPrice, 0.01f)
        // The coupon row shows the applied code with its discount, and the number of the member's unused coupons (Amy has none).
        val rows = { holders(cart).filterIsInstance<PromotionCodeViewHolder>().map { it.itemView } }
        val shown = { rows().joinToString(" | ") { texts(it).joinToString(" | ") } }
        val seen = Boot.waitFor {
            list(cart).scrollToPosition(list(cart).adapter!!.itemCount - 1)
            rows().any { row -> Finger.find(row, "BEAUTY10") != null && Finger.find(row, "- $10.00") != null } && "(0)" in shown()
        }
        assertTrue("${shown()}; coupons ${cart.couponCount}", seen)
    }

    @Test
    fun thePromotionLinesIconOpensTheCodeField() {
        val cart = openCart(signedIn = true)
        check(Boot.waitFor { list(cart).scrollToPosition(list(cart).adapter!!.itemCount - 1); holders(cart).any { it is PromotionCodeViewHolder } }) { screen(cart).toString() }
        val coupon = DataBindingUtil.getBinding<ShoppingCartCouponBinding>(
            holders(cart).filterIsInstance<PromotionCodeViewHolder>().single().itemView)!!
        // A finger on the promotion line's icon opens the code field.
        assertTrue(Finger.tap(coupon.search))
        assertTrue(Boot.waitFor { code(coupon).isShown })
    }

    @Test
    fun choosesAPaymentMethod() {
        val cart = openCart(signedIn = true)
        choosePayment(cart, "Bank transfer")
        assertEquals("OFFLINE", AppPreferences.currentCookie.selectPaymentMethod)
        assertTrue(screen(cart).toString(), Boot.waitFor { screen(cart).contains("Bank transfer") })
    }

    @Test
    fun anUnpaidBankTransferLeavesTheCartAsItWas() {
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, "Bank transfer")
        checkout(cart)
        var page: Intent? = null
        assertTrue(Boot.waitFor { page = started(cart).lastOrNull { it.hasExtra("EXTRA_WEB_VIEW_URL") }; page != null })
        // The payment page answers nothing paid: the shopper comes back without paying.
        shadowOf(cart).receiveResult(page!!, android.app.Activity.RESULT_CANCELED, null)
        assertTrue(Boot.waitFor { row(cart, "Rolled Oats") != null })
        assertEquals(2L, cartQty(101))
        assertTrue(Boot.backend().calls.none { it.startsWith("Payment") })
    }

    @Test
    fun aCashOnDeliveryOrderReachesTheSuccessScreen() {
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, "Cash on delivery")
        checkout(cart)
        val all = mutableListOf<Intent>()
        var success: Intent? = null
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor {
            all += started(cart); success = all.firstOrNull { it.component?.className == CheckoutSuccessActivity::class.java.name }; success != null
        })
        assertTrue(Boot.backend().calls.contains("Payment\\CoDPayment.start"))
        assertEquals(0L, cartQty(101))
        val sn = success!!.getStringExtra("EXTRA_ORDER_SN")!!
        val asked = Boot.backend().requests.count { sn in it }
        val screen = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, success).setup().get()
        assertTrue(Boot.waitFor { Boot.backend().requests.count { sn in it } > asked })
        // The placed order's number, its shipment and its total on the screen; its products in the purchase that the screen reports.
        val total = "$%.2f".format(2 * 39.9 + 32.5 + 30)
        val shown = { texts(screen.window.decorView).joinToString(" | ") }
        val seen = Boot.waitFor { shown().let { "Order $sn" in it && "Selmevan | $total" in it } }
        assertTrue(shown(), seen)
        assertTrue(Boot.waitFor { Boot.backend().analytics.any { "ec:purchase" in it && "\"id\":101" in it && "\"id\":102" in it } })
    }

    @Test
    fun aTapOnTheSuccessScreensVendorRowOpensThePlacedOrder() {
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, "Cash on delivery")
        checkout(cart)
        val all = mutableListOf<Intent>()
        var success: Intent? = null
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor {
            all += started(cart); success = all.firstOrNull { it.component?.className == CheckoutSuccessActivity::class.java.name }; success != null
        })
        val sn = success!!.getStringExtra("EXTRA_ORDER_SN")!!
        val screen = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, success).setup().get()
        // The placed order's vendor row, with its first product's picture.
        val rows = screen.binding.itemList
        var vendor: ItemCheckoutSuccessVendorBinding? = null
        assertTrue(texts(screen.window.decorView).toString(), Boot.waitFor {
            rows.scrollToPosition(2)
            vendor = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<OrderActionViewHolder>()
                .firstOrNull()?.let { DataBindingUtil.getBinding<ItemCheckoutSuccessVendorBinding>(it.itemView) }
            vendor?.logoView?.isShown == true
        })
        generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue(Finger.tap(vendor!!.logoView))
        // The tap opens the placed order's page, and nothing else.
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertEquals(listOf(OrderDetailActivity::class.java.name to sn), opened.map { it.component?.className to it.getStringExtra("EXTRA_ORDER_SN") })
    }

    @Test
    fun aGuestsCheckoutAsksToSignIn() {
        val cart = openCart()
        // The button shows its word with the cart's total.
        assertTrue(Finger.tap(cart.window.decorView, app.getString(R.string.shopping_cart_checkout_btn, 142.3f)))
        assertTrue(Boot.waitFor { started(cart).any { it.component?.className == LoginActivity::class.java.name } })
        assertTrue(Boot.backend().calls.none { it.startsWith("Payment") })
    }

    @Test
    fun aQuantityChangeLeavesTheCartUsable() {
        val cart = openCart()
        assertTrue(Boot.waitFor { Finger.tap(row(cart, "Rolled Oats")!!.binding.removeButton) })
        assertTrue(Boot.waitFor { cartQty(101) == 3L && row(cart, "Rolled Oats")?.binding?.originalPrice?.text == "$119.70" })
        // The quantity change's checking-out state ends with the refresh: a removal goes through.
        assertTrue(Boot.waitFor { Finger.tap(row(cart, "Whole Milk")!!.binding.favoriteButton) })
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(102) == 0L && row(cart, "Whole Milk") == null })
    }

    @Test
    fun theCartFetchedOnOpeningIsTheOneListed() {
        AppPreferences.setSessionKey(session)
        Boot.backend().putInCart(session, 101L, 2L)
        val main = Boot.toMainScreen()
        // The shopper adds rice on another device after the app has loaded its cart.
        Boot.backend().putInCart(session, 103L, 1L)
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent(main, ShoppingCartActivity::class.java)).setup().get()
        assertTrue(screen(cart).toString(), Boot.waitFor { row(cart, "Jasmine Rice") != null && row(cart, "Rolled Oats") != null })
        assertEquals(3, cart.mCurrentShoppingCart.shoppingCart.total_product_qty)
    }

    @Test
    fun aBankTransferOpensThePaymentPageOnTheStandIn() {
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, "Bank transfer")
        checkout(cart)
        var page: Intent? = null
        assertTrue(Boot.waitFor { page = started(cart).lastOrNull { it.hasExtra("EXTRA_WEB_VIEW_URL") }; page != null })
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val view = all(web.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(app.getString(R.string.domain_url) + "/en/checkout/payment", shadowOf(view).lastLoadedUrl)
        // The page shows the order to pay: its number, the cart's total and where to transfer it.
        val html = load(shadowOf(view).lastLoadedUrl)
        assertTrue(html, Regex("Order number: SO\\d+").containsMatchIn(html) && "Amount to pay: $%.2f".format(cart.mCurrentShoppingCart.shoppingCart.total_price) in html && "012-345678-001" in html)
    }

    @Test
    fun anAlipayRefusalShowsThePaymentFailure() {
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, "Alipay")
        checkout(cart)
        assertTrue("server got ${Boot.backend().calls.filter { !it.startsWith("POST") }.takeLast(15)}",
            Boot.waitFor { Boot.backend().calls.contains("Payment\\QfPayPayment.qfPayStart") })
        // Alipay answers 4000; the cart asks the stand-in whether the order was paid, and it was not.
        val failed = app.getString(R.string.payment_error_default_fail)
        assertTrue("loading ${cart.viewModel.isLoading.value}, snacks ${snacks(cart.window.decorView)}",
            Boot.waitFor { Boot.backend().calls.contains("Order.getCurrentUserPaidOrder") && failed in snacks(cart.window.decorView) && cart.viewModel.isLoading.value == false })
        assertEquals(2L, cartQty(101))
    }

    @Test
    fun aSavedCardDeclinedOnThePaymentPageShowsTheFailure() {
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, "**** 4242")
        checkout(cart)
        // Past the card's check, the cart opens the payment page, which the stand-in serves from the checkout in the page's cookies.
        var page: Intent? = null
        assertTrue("server got ${Boot.backend().calls.filter { !it.startsWith("POST") }.takeLast(15)}",
            Boot.waitFor { page = started(cart).lastOrNull { it.hasExtra("EXTRA_WEB_VIEW_URL") }; page != null })
        assertTrue(Boot.backend().calls.contains("Checkout.needProceedVCES"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val view = all(web.window.decorView).filterIsInstance<WebView>().first()
        val html = load(shadowOf(view).lastLoadedUrl)
        assertTrue(html, "The card payment was declined." in html)
        // The page's script tells the app through its bridge, which reopens the cart with the page's message.
        val call = Regex("""app\.onPaymentFailure\("(.*?)", "(.*?)", "(.*?)"\)""").find(html)!!.groupValues
        (shadowOf(view).getJavascriptInterface("app") as com.selmevan.app.helper.WebAppInterface).onPaymentFailure(call[1], call[2], call[3])
        val again = Robolectric.buildActivity(ShoppingCartActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        assertTrue("snacks ${snacks(again.window.decorView)}", Boot.waitFor { "The card payment was declined." in snacks(again.window.decorView) })
        assertEquals(2L, cartQty(101))
        // The shopper's next change goes through.
        assertTrue(Boot.waitFor { row(again, "Rolled Oats") != null || scrollOn(again) })
        assertTrue(Boot.waitFor { Finger.tap(row(again, "Rolled Oats")!!.binding.removeButton) })
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(101) == 3L && row(again, "Rolled Oats")?.binding?.originalPrice?.text == "$119.70" })
    }

    /** The page at [url] as the web view asks for it, with the cookies that the app set for it. */
    private fun load(url: String): String = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
        setRequestProperty("Cookie", android.webkit.CookieManager.getInstance().getCookie(url))
        inputStream.bufferedReader().readText()
    }

    /** The wallet app [pkg] is on the phone; a member checks out with [method], the stand-in gets [call], and the cart waits. */
    private fun payInWalletApp(pkg: String, method: String, call: String): ShoppingCartActivity {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = pkg
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })
        val cart = openCart(signedInAtStart = true)
        choosePayment(cart, method)
        checkout(cart)
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { Boot.backend().calls.contains(call) })
        Boot.waitFor(3) { false }
        return cart
    }

    @Test
    fun aWeChatPayCancelledInWeChatLeavesTheCartUsable() {
        // The SDK sends the PayReq only to a WeChat with WeChat's own signature, so this one gets nothing; the cart waits for the answer.
        val cart = payInWalletApp("com.tencent.mm", "WeChat Pay", "Payment\\QfPayPayment.qfPayStart")
        assertTrue("the cart waits for WeChat: loading ${cart.viewModel.isLoading.value}, snacks ${snacks(cart.window.decorView)}", cart.viewModel.isLoading.value == true && app.getString(R.string.payment_error_default_fail) !in snacks(cart.window.decorView))
        // WeChat's part: the shopper cancels there and WeChat starts the app's pay entry with the answer in the SDK's
        // form (the SDK's sender adds the checksum that handleIntent checks; the token key marks it as WeChat's).
        val weChat = object : android.content.ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=${app.getString(R.string.wechat_pay_app_id)}"
            bundle = android.os.Bundle().also {
                PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        val answer = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == WXPayEntryActivity::class.java.name }
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get()
        assertTrue("loading ${cart.viewModel.isLoading.value}, snacks ${snacks(cart.window.decorView)}", Boot.waitFor {
            cart.viewModel.isLoading.value == false && app.getString(R.string.payment_error_default_fail) in snacks(cart.window.decorView)
        })
        assertTrue(entry.isFinishing)
        // The payment row opens its sheet again, once the order preview (open since the checkout, over the list) is closed.
        assertTrue(Finger.tap(cart.binding.previewInfoView.mBinding.headerImage))
        choosePayment(cart, "Alipay")
    }

    @Test
    fun aGooglePaySheetCancelledLeavesTheCartUsable() {
        // Google Pay, chosen on an earlier visit (where it was ready), is still the phone's choice; its sheet here answers cancelled.
        AppPreferences.currentCookie.set(selectPaymentMethod = "GOOGLEPAY", cardToken = "")
        val cart = openCart(signedInAtStart = true)
        checkout(cart)
        // Back from the cancelled sheet, the shopper closes the order preview and leaves the cart by the toolbar's back arrow.
        Boot.waitFor(3) { false }
        assertTrue(Finger.tap(cart.binding.previewInfoView.mBinding.headerImage))
        assertTrue(Finger.tap(all(cart.binding.toolbar).filterIsInstance<android.widget.ImageButton>().first()))
        assertTrue("server got ${Boot.backend().calls.takeLast(15)}", Boot.waitFor { cart.isFinishing })
    }

    @Test
    fun aNewDefaultPaymentMethodIsKept() {
        AppPreferences.setSessionKey(session)
        Boot.backend().signIn(session, "amy@example.com").also { AppPreferences.isLogin = true }
        val main = Boot.toMainScreen()
        val screen = Robolectric.buildActivity(SelectDefaultPaymentMethodActivity::class.java,
                Intent(main, SelectDefaultPaymentMethodActivity::class.java)).setup().get()
        assertTrue(Boot.waitFor { screen.adapter.items.any { it.code == "OFFLINE" } })
        val asked = Boot.backend().calls.count { it == "Checkout.getAllPayment" }
        check(tap(screen.window.decorView, "Bank transfer")) { texts(screen.window.decorView).toString() }
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor {
            Boot.backend().calls.contains("Payment\\PaymentGateway.setDefaultPaymentMethod") && Boot.backend().calls.count { it == "Checkout.getAllPayment" } > asked
                    && screen.adapter.items.singleOrNull { it.is_default }?.code == "OFFLINE"
        })
    }

    /** The delivery sheet as the cart's delivery row opens it. */
    private fun openDeliverySheet(cart: ShoppingCartActivity): DeliverMethodBottomSheetFragment {
        check(Boot.waitFor { holders(cart).any { it is VendorDeliveryViewHolder } || scrollOn(cart) }) { "no delivery row: ${screen(cart)}" }
        check(Finger.tap(DataBindingUtil.getBinding<ShoppingCartDeliveryMethodsProgressBarBinding>(holders(cart).filterIsInstance<VendorDeliveryViewHolder>().first().itemView)!!.llDeliveryMethod))
        var sheet: DeliverMethodBottomSheetFragment? = null
        check(Boot.waitFor { sheet = cart.supportFragmentManager.findFragmentByTag("DeliverMethodBottomSheetDialogFragment") as? DeliverMethodBottomSheetFragment; sheet?.dialog?.isShowing == true }) { "no delivery sheet; server got ${Boot.backend().calls}" }
        return sheet!!
    }

    @Test
    fun homeDeliveryWithAnAddressReachesTheServer() {
        val cart = openCart(signedIn = true, email = "cara@example.com")
        val sheet = openDeliverySheet(cart)
        val home = { sheet.childFragmentManager.fragments.filterIsInstance<HomeDeliveryFragment>().firstOrNull() }
        assertTrue("sheet: ${texts(sheet.dialog!!.window!!.decorView)}; home ${home()?.let { "${it.isAdded} ${it.addressesLoaded} ${it.view?.isShown}" }}; server got ${Boot.backend().calls}",
            Boot.waitFor { sheet.dialog?.window?.decorView?.let { texts(it).any { t -> "Harbour Tower" in t } } == true })
        // The default address's time slots, then the first slot and the page's confirm button.
        val slots = { all(home()!!.requireView()).filterIsInstance<TimeSlotView>() }
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { slots().isNotEmpty() })
        assertTrue(Finger.tap(all(slots().first()).first { it.hasOnClickListeners() }))
        assertTrue(Finger.tap(home()!!.binding.actionButton.mBinding.container))
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { Boot.backend().calls.contains("Session.setShippingId") })
        assertTrue(Boot.backend().requests.any { "setShippingId" in it && "7001" in it })
    }

    @Test
    fun anItemSavedForLaterIsListedAndMovesBack() {
        // The earlier visit also left a product that is out of stock in the cart.
        Boot.backend().putInCart(session, 202L, 1L)
        val cart = openCart(signedIn = true)
        for ((name, id) in listOf("Whole Milk" to 102, "Vitamin C" to 202)) {
            assertTrue("$name: ${screen(cart)}", Boot.waitFor { row(cart, name)?.let { Finger.tap(it.binding.cartButton) } == true || scrollOn(cart) })
            assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(id) == 0L && row(cart, name) == null })
        }
        assertTrue(Finger.tap(cart.binding.tabLayout.getTabAt(1)!!.view))
        val saved = { cart.savedForLaterFragment.binding.recyclerView.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) } }.filterIsInstance<ProductViewHolder2>() }
        val savedRow = { name: String -> saved().firstOrNull { name in texts(it.binding.root).joinToString() }?.binding?.root }
        assertTrue("saved tab: ${screen(cart)}; server got ${Boot.backend().calls}", Boot.waitFor { savedRow("Whole Milk") != null && savedRow("Vitamin C") != null })
        // The product in stock offers the cart and no notice, the one out of stock a notice and no cart.
        val addToCart = app.getString(R.string.product_detail_add_to_cart_button)
        val notifyMe = app.getString(R.string.product_detail_notify_me_button)
        assertTrue(texts(savedRow("Whole Milk")!!).toString(), Finger.find(savedRow("Whole Milk")!!, addToCart) != null && Finger.find(savedRow("Whole Milk")!!, notifyMe) == null)
        assertTrue(texts(savedRow("Vitamin C")!!).toString(), Finger.find(savedRow("Vitamin C")!!, notifyMe) != null && Finger.find(savedRow("Vitamin C")!!, addToCart) == null)
        assertTrue(Finger.tap(savedRow("Vitamin C")!!, notifyMe))
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { Boot.backend().requests.any { "subscribeProductNotice" in it && "202" in it } })
        assertTrue(Finger.tap(savedRow("Whole Milk")!!, addToCart))
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(102) == 1L && savedRow("Whole Milk") == null })
        assertEquals(0L, cartQty(202))
    }

    @Test
    fun theOrderPreviewClosesByFinger() {
        val cart = openCart(signedInAtStart = true)
        // The checkout button's first tap opens the order preview over the cart; its close image closes it.
        assertTrue(Finger.tap(cart.binding.checkoutButtonView.mBinding.container))
        val title = app.getString(R.string.shopping_cart_preview_title)
        assertTrue(Boot.waitFor { cart.viewModel.isPreviewShowing.value == true && Finger.find(cart.binding.previewInfoView, title) != null })
        assertTrue(Finger.tap(cart.binding.previewInfoView.mBinding.headerImage))
        assertTrue(Boot.waitFor { cart.viewModel.isPreviewShowing.value == false })
        // The cart takes the shopper's next change.
        assertTrue(Boot.waitFor { Finger.tap(row(cart, "Rolled Oats")!!.binding.removeButton) })
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(101) == 3L })
    }

    /** Brings [view] into sight as a finger's swipe does, scrolling the page that holds it. */
    private fun scrollTo(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        Boot.waitFor(1) { false }
    }

    /** Types [text] as a keyboard does after a finger's tap on [field]: into the field that the tap left focused, whichever it is. */
    private fun type(field: View, text: String) {
        scrollTo(field)
        check(Finger.tap(field)) { "$field not on screen" }
        (field.rootView.findFocus() as? android.widget.EditText)?.setText(text)
    }

    // A phone of the common height (the class's tall one shows the whole page at once).
    @Config(qualifiers = "h470dp")
    @Test
    fun aSelfPickUpPointChosenInTheDeliverySheetReachesTheServer() {
        val cart = openCart(signedIn = true)
        val sheet = openDeliverySheet(cart)
        all(sheet.dialog!!.window!!.decorView).filterIsInstance<ShippingMethodTabView>().single { it.vendorType == "PICKUP" }.let { assertTrue(Finger.tap(it)) }
        val page = { sheet.childFragmentManager.fragments.filterIsInstance<SelfPickUpFragment>().first() }
        val shows = { name: String -> page().view?.let { texts(it).any { t -> name in t } } == true }
        // The page takes the first pick-up point of the list (a popular one, which asks for a backup); the member picks another in the district's list.
        assertTrue("sheet: ${texts(sheet.dialog!!.window!!.decorView)}; server got ${Boot.backend().calls}", Boot.waitFor { shows("Central Pick-up Point") })
        scrollTo(page().binding.selfPickUpAddressView.binding.tvReselectAddress)
        assertTrue(Finger.tap(page().binding.selfPickUpAddressView.binding.tvReselectAddress))
        val request = shadowOf(cart).nextStartedActivityForResult
        // The list opens over the cart, which the phone pauses and stops until the list closes.
        val phone = org.robolectric.util.ReflectionHelpers.getField<android.app.Instrumentation>(cart, "mInstrumentation")
        phone.callActivityOnPause(cart)
        val list = Robolectric.buildActivity(SelfPickUpAddressListActivity::class.java, request.intent).setup().get()
        phone.callActivityOnStop(cart)
        assertTrue("list: ${texts(list.window.decorView)}; server got ${Boot.backend().calls}", Boot.waitFor { tap(list.window.decorView, "Sheung Wan Pick-up Point") })
        Boot.waitFor(3) { false }
        assertTrue(Finger.tap(list.binding.actionButton.mBinding.container))
        // The list's answer reaches the cart as it comes back: restarted, the answer, then resumed.
        phone.callActivityOnRestart(cart)
        phone.callActivityOnStart(cart)
        shadowOf(cart).receiveResult(request.intent, android.app.Activity.RESULT_OK, shadowOf(list).resultIntent)
        phone.callActivityOnResume(cart)
        assertTrue("page: ${texts(page().requireView())}; server got ${Boot.backend().calls}", Boot.waitFor { shows("Sheung Wan Pick-up Point") })
        // The receiver: each field as a finger focuses it and the keyboard fills it.
        with(page().binding) {
            type(enFirstNameEditText.mBinding.input, "Amy")
            type(enLastNameEditText.mBinding.input, "Chan")
            type(telephoneNumber.mBinding.input, "91234567")
            scrollTo(enUserTitle)
            assertTrue(Finger.tap(enUserTitle))
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            assertTrue(Finger.tap(confirmButton.mBinding.container))
        }
        val seen = { if (sheet.isAdded) "page: ${texts(page().requireView())}, mobile '${page().binding.telephoneNumber.mBinding.input.text}', snacks ${sheet.dialog?.window?.decorView?.let { snacks(it) }}" else "sheet closed" }
        assertTrue("${seen()}; server got ${Boot.backend().calls}", Boot.waitFor { Boot.backend().calls.contains("Session.setShippingId") })
        // shipping.json's self pick-up (id 3) as the shipping method; the sheet closes.
        assertTrue(Boot.backend().requests.any { "setShippingId" in it && "\"shipping_id\":3" in it })
        assertTrue(seen(), Boot.waitFor { sheet.dialog?.isShowing != true })
        // The server was asked about the chosen point, which the cart keeps as its pick-up point for the checkout.
        assertTrue(Boot.backend().requests.any { "getPickupEstimatedDeliveryDay" in it && "PU402" in it })
        assertEquals("PU402", AppPreferences.currentCookie.vendorList.single { it.shipping_code == "PICKUP" }.pickup_sn)
    }

    @Test
    fun anEmptyCartShowsItIsEmpty() {
        AppPreferences.setSessionKey(session)
        val main = Boot.toMainScreen()
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent(main, ShoppingCartActivity::class.java)).setup().get()
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("Cart.listProduct") && holders(cart).any { it is DeepLinkViewHolder } })
    }

    @Test
    fun aLockerChosenInTheDeliverySheetReachesTheServer() {
        val cart = openCart(signedIn = true)
        val sheet = openDeliverySheet(cart)
        all(sheet.dialog!!.window!!.decorView).filterIsInstance<com.selmevan.app.module.checkout.ui.view.ShippingMethodTabView>().single { it.vendorType == "LOCKER" }.let { assertTrue(Finger.tap(it)) }
        val page = { sheet.lockerFragment!! }
        // The page sets up its region picker once the cart's promotion code (its vendor) reaches it.
        assertTrue("sheet: ${texts(sheet.dialog!!.window!!.decorView)}; server got ${Boot.backend().calls}",
            Boot.waitFor { page().isBindingInitialized() && page().binding.lockerAddress.labelOne.hasOnClickListeners() })
        // A region and district in the picker, then the first locker of that district's list.
        assertTrue(Finger.tap(page().binding.lockerAddress.labelOne))
        val toRegion = shadowOf(cart).nextStartedActivityForResult
        val region = Robolectric.buildActivity(com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity::class.java, toRegion.intent).setup().get()
        for (name in listOf("Hong Kong Island", "Central and Western")) {
            assertTrue("regions: ${texts(region.window.decorView)}", Boot.waitFor { name in texts(region.window.decorView).joinToString() })
            check(tap(region.window.decorView, name))
        }
        val toList = shadowOf(region).nextStartedActivityForResult
        val list = Robolectric.buildActivity(com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity::class.java, toList.intent).setup().get()
        val rows = { all(list.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 } }
        assertTrue("lockers: ${texts(list.window.decorView)}; server got ${Boot.backend().calls}", Boot.waitFor { rows() != null })
        rows()!!.getChildAt(0).let { row -> assertTrue(Finger.tap(all(row).firstOrNull { it.hasOnClickListeners() } ?: row)) }
        assertTrue(Boot.waitFor { list.binding.button.isButtonEnabled() })
        assertTrue(Finger.tap(list.binding.button.mBinding.container))
        shadowOf(region).receiveResult(toList.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(cart).receiveResult(toRegion.intent, shadowOf(region).resultCode, shadowOf(region).resultIntent)
        // The consignee: title, names and mobile; then the page's confirm button.
        with(page().binding.customerDetails) {
            assertTrue(Finger.tap(firstLabel))
            shadowOf(org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
            type(firstInput.mBinding.input, "Chan")
            type(secondInput.mBinding.input, "Amy")
            type(fourthInput.mBinding.input, "91234567")
        }
        assertTrue(Finger.tap(page().binding.confirmButton.mBinding.container))
        assertTrue("page: ${texts(page().requireView())}; server got ${Boot.backend().calls}", Boot.waitFor { Boot.backend().calls.contains("Session.setShippingId") })
        assertTrue(Boot.backend().requests.any { "setShippingId" in it && "\"shipping_id\":2" in it })
        // The page keeps the chosen locker and consignee once the server took them, and the sheet closes.
        assertTrue("cookie: ${AppPreferences.currentCookie.selectedLockerPickUpAddress.map { it.sn }}; sheet showing: ${sheet.dialog?.isShowing}", Boot.waitFor { AppPreferences.currentCookie.selectedLockerPickUpAddress.firstOrNull()?.sn == "LK301" && AppPreferences.currentCookie.lockerConsigneeMobile == "91234567" && sheet.dialog?.isShowing != true })
        // The cart follows the choice: its delivery row shows the locker, with the locker's fee (none) in the cart's total.
        val shown = { holders(cart).filterIsInstance<VendorDeliveryViewHolder>().joinToString(" | ") { texts(it.itemView).joinToString(" | ") } }
        val seen = Boot.waitFor { shown().contains("Locker") || scrollOn(cart) }
        assertTrue("row: ${shown()}; fee ${cart.mCurrentShoppingCart.shoppingCart.delivery_fee}", seen && cart.mCurrentShoppingCart.shoppingCart.delivery_fee == 0f)
        // The row reads the locker's days (places.json: 2).
        assertTrue("row: ${shown()}", shown().contains("ready in 2 days"))
    }

    @Test
    fun anAtomePaymentCancelledInAtomeLeavesTheCartUsable() {
        // The payment URL went to the Atome app: the cart waits for its answer.
        val cart = payInWalletApp("hk.atome.paylater", "Atome", "Payment\\AtomePayment.createPayment")
        assertEquals(true, cart.viewModel.isLoading.value)
        // The shopper cancels in the Atome app, which opens the app's cancel link; the phone finds the activity that takes it.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("ztoreapp://atome.cancel")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)?.activityInfo
        assertEquals(com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity::class.java.name, target?.name)
        val handler = Robolectric.buildActivity(com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity::class.java, Intent(link).setClassName(app, target!!.name))
        // The link opens on top of the app's task, where the cart is.
        shadowOf(handler.get()).setIsTaskRoot(false)
        handler.setup()
        val failed = app.getString(R.string.payment_error_default_fail)
        assertTrue("loading ${cart.viewModel.isLoading.value}, screen ${screen(cart).takeLast(12)}",
            Boot.waitFor { cart.viewModel.isLoading.value == false && (failed in snacks(cart.window.decorView) || failed in screen(cart)) })
        assertEquals(2L, cartQty(101))
        // The cart takes the shopper's next change, once the order preview (open since the checkout, over the list) is closed.
        assertTrue(Finger.tap(cart.binding.previewInfoView.mBinding.headerImage))
        assertTrue(Boot.waitFor { Finger.tap(row(cart, "Rolled Oats")!!.binding.removeButton) })
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { cartQty(101) == 3L })
    }
}
