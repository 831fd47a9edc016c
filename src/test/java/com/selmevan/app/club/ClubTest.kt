package com.selmevan.app.club

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.category.highlight.MenuFragment
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.myaccount.ZmileClubFragment
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.facebook.shimmer.ShimmerFrameLayout
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.PointRecordActivity
import com.selmevan.app.module.account.ui.activity.RedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import androidx.databinding.DataBindingUtil
import com.selmevan.app.cart.viewholder.PromotionCodeViewHolder
import com.selmevan.app.databinding.ItemMyUnusedRedeemBinding
import com.selmevan.app.databinding.ItemShoppingCartCouponRedeemBinding
import com.selmevan.app.databinding.CouponImageBinding
import com.selmevan.app.databinding.CouponPromotionBinding
import com.selmevan.app.databinding.ShoppingCartCouponBinding
import com.selmevan.app.model2.Popup
import com.selmevan.app.module.account.ui.activity.MyRedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.RedeemProductActivity
import com.selmevan.app.module.shoppingCart.ui.activity.MemberPromotionActivity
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
import org.robolectric.shadows.ShadowActivity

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
        assertTrue(Finger.tap(row()!!))
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(10022, next.requestCode)
        return Robolectric.buildActivity(RedeemCouponContentActivity::class.java, next.intent).setup().get()
    }

    private fun redeem(screen: RedeemCouponContentActivity) = assertTrue(Finger.tap(views(screen.window.decorView, Button::class.java).first()))

    /** Signs in on a device whose earlier visit left [qty] bags of rice in the cart. */
    private fun signInWithCart(email: String, qty: Long) {
        AppPreferences.setSessionKey("club-session")
        Boot.backend().putInCart("club-session", 103L, qty)
        signIn(email)
    }

    /** The cart's total as the cart screen last loaded it. */
    private fun cartTotal(cart: ShoppingCartActivity) = cart.viewModel.cartLiveData.value?.data?.total_price ?: 0f

    /** The cart as the bottom bar opens it. */
    private fun openCart(): ShoppingCartActivity {
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent(app, ShoppingCartActivity::class.java)).setup().get()
        check(Boot.waitFor { cartTotal(cart) > 0f }) { "cart not listed: ${Boot.backend().calls}" }
        // A first visit's tutorial lies over the cart: the shopper skips it.
        Boot.waitFor(3) { Finger.tap(cart.window.decorView, "Skip") }
        return cart
    }

    /** The cart's promotion code row. */
    private fun couponRow(cart: ShoppingCartActivity): ShoppingCartCouponBinding {
        val list = cart.shoppingCartFragment.binding.recyclerView
        val holder = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<PromotionCodeViewHolder>().firstOrNull() }
        check(Boot.waitFor { list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }; holder() != null }) { texts(cart.window.decorView).toString() }
        return DataBindingUtil.getBinding(holder()!!.itemView)!!
    }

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
    fun withoutEnoughPointsTheRedeemButtonTakesNoTap() {
        signIn("amy@example.com")
        val screen = openReward(0, "\$500 Z-dollar")
        // The reward that the list marks "Not enough points" opens with its button unclickable: a tap redeems nothing.
        redeem(screen)
        Boot.waitFor(2) { false }
        assertFalse(Boot.backend().calls.contains("UserRank.redeemShopItem"))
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
        // The points spent show with their sign apart.
        assertTrue(shows(records, "- 200"))
        // The Z-dollar tab lists the Z-dollars that the redemption added; the points tab comes back.
        assertTrue(Finger.tap(records.window.decorView, app.getString(R.string.zmile_club_my_zdollar)))
        assertTrue(shows(records, "+ \$10.00"))
        assertTrue(Finger.tap(records.window.decorView, app.getString(R.string.zmile_club_my_point)))
        assertEquals(1, records.binding.tabs.selectedTabPosition)
        assertTrue(shows(records, "Redeemed \$10 Z-dollar"))
    }

    @Test
    fun myRewardsListsARedeemedCouponWhoseDetailShowsItsCodeQrAndTermsAndWhoseRowAppliesIt() {
        signIn("ben@example.com")
        // The coupon Ben redeemed on an earlier visit.
        Boot.backend().redeemed("ben@example.com", 301)
        val rewards = Robolectric.buildActivity(MyRedeemRewardActivity::class.java, Intent(app, MyRedeemRewardActivity::class.java)).setup().get()
        assertEquals(3, rewards.binding.tabs.tabCount)
        val list = rewards.binding.list
        val row = { (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ItemMyUnusedRedeemBinding>(list.getChildAt(it)) } }
        assertTrue(texts(rewards.window.decorView).toString(), Boot.waitFor { row()?.let { texts(it.root).any { t -> "\$20 off coupon" in t } } == true })
        assertTrue(Finger.tap(row()!!.card))
        val next = shadowOf(rewards).nextStartedActivityForResult
        assertEquals(10016, next.requestCode)
        val detail = Robolectric.buildActivity(MyRedeemCouponContentActivity::class.java, next.intent).setup().get()
        assertTrue(shows(detail, "ZM20OFF"))
        // Its picture and its QR code, each loaded from the stand-in, and the terms.
        assertEquals(2, detail.binding.pager.adapter!!.count)
        assertTrue(Boot.waitFor { detail.binding.pager.childCount == 2 && (0..1).all { DataBindingUtil.getBinding<CouponImageBinding>(detail.binding.pager.getChildAt(it))?.image?.drawable != null } })
        assertTrue(shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data.contains("\$20 off an order"))
        // A coupon row's tap applies its code and opens the cart.
        assertTrue(Finger.tap(row()!!.titleText))
        assertTrue(Boot.waitFor { shadowOf(rewards).peekNextStartedActivity()?.component?.className == ShoppingCartActivity::class.java.name })
        assertTrue(shadowOf(rewards).nextStartedActivity.getBooleanExtra("EXTRA_IS_SETED_PROMOTION_CODE", false))
        assertTrue(Boot.backend().requests.any { "setPromotionCode" in it && "ZM20OFF" in it })
    }

    @Test
    fun aProductRewardRedeemedOnTheRewardsSecondTabIsListedOnRedeemProductsSecondTab() {
        signIn("ben@example.com")
        val screen = openReward(1, "Free tote bag")
        redeem(screen)
        assertTrue(Boot.waitFor { screen.isFinishing })
        val controller = Robolectric.buildActivity(RedeemProductActivity::class.java, Intent(app, RedeemProductActivity::class.java)).setup()
        val products = controller.get()
        assertEquals(2, products.binding.tabLayout.tabCount)
        assertTrue(Finger.tap(products.window.decorView, app.getString(R.string.redeem_product_tab_mine)))
        // The tapped tab loads its list.
        assertTrue(Boot.waitFor { texts(products.binding.recyclerView).any { "Free tote bag" in it } })
        // The screen loads the selected tab each time it comes to the front.
        controller.pause().resume()
        assertTrue(Boot.waitFor { texts(products.binding.recyclerView).any { "Free tote bag" in it } })
    }

    @Test
    fun redeemProductListsTheProductRewardsOnly() {
        signIn("ben@example.com")
        // Opened as the club tab's button opens it.
        val list = Robolectric.buildActivity(RedeemProductActivity::class.java, Intent(app, RedeemProductActivity::class.java)).setup().get()
        assertTrue(Boot.waitFor { listOf("Free tote bag", "Kitchen mixer").all { name -> texts(list.binding.recyclerView).any { name in it } } })
        assertTrue(texts(list.binding.recyclerView).toString(), texts(list.binding.recyclerView).none { "Z-dollar" in it || "coupon" in it })
        // The first row opens its reward.
        val rows = list.binding.recyclerView
        val first = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).any { t -> "Free tote bag" in t || "Kitchen mixer" in t } }
        assertTrue(Finger.tap(first))
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(10022, next.requestCode)
        assertEquals(RedeemCouponContentActivity::class.java.name, next.intent.component!!.className)
    }

    @Test
    fun aRedeemedCouponChosenInTheCartsCouponDialogLowersTheTotal() {
        signInWithCart("ben@example.com", 2)
        Boot.backend().redeemed("ben@example.com", 301)
        val cart = openCart()
        val before = cartTotal(cart)
        val coupon = couponRow(cart)
        // The first tap opens the code field, the second (now "select a coupon") offers the saved coupons.
        assertTrue(Finger.tap(coupon.action))
        // The opened field lengthens the row: the list is scrolled to it again.
        assertTrue(Finger.tap(couponRow(cart).action))
        val fragment = cart.shoppingCartFragment
        assertTrue(Boot.waitFor { fragment.shoppingCartListener?.isShowing == true })
        val rows = fragment.shoppingCartListener!!.mBinding.list
        val choice = { (0 until rows.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ItemShoppingCartCouponRedeemBinding>(rows.getChildAt(it)) } }
        assertTrue(Boot.waitFor { choice() != null })
        assertTrue(Finger.tap(choice()!!.action))
        assertTrue(Boot.waitFor { Boot.backend().requests.any { "setPromotionCode" in it && "ZM20OFF" in it } })
        // The cart that the screen loads once the code is in is $20 less.
        assertTrue("total ${cartTotal(cart)}, was $before", Boot.waitFor { Math.abs(cartTotal(cart) - (before - 20f)) < 0.01f })
    }

    @Test
    fun theCartsCouponDialogOpensACouponsDetailsAndClosesByItsIcon() {
        signInWithCart("ben@example.com", 1)
        Boot.backend().redeemed("ben@example.com", 301)
        Boot.backend().redeemed("ben@example.com", 301)
        val cart = openCart()
        assertTrue(Finger.tap(couponRow(cart).action))
        assertTrue(Finger.tap(couponRow(cart).action))
        val fragment = cart.shoppingCartFragment
        assertTrue(Boot.waitFor { fragment.shoppingCartListener?.isShowing == true })
        val dialog = fragment.shoppingCartListener!!
        val rows = dialog.mBinding.list
        val choices = { (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ItemShoppingCartCouponRedeemBinding>(rows.getChildAt(it)) } }
        assertTrue(Boot.waitFor { choices().size == 2 })
        // A finger on a coupon's card opens its details, without using it.
        assertTrue(Finger.tap(choices()[0].card))
        val next = shadowOf(cart).nextStartedActivity
        assertEquals(MyRedeemCouponContentActivity::class.java.name, next?.component?.className)
        assertTrue(Boot.backend().requests.none { "setPromotionCode" in it })
        // The close icon closes the dialog.
        assertTrue(Finger.tap(dialog.mBinding.icon))
        assertTrue(Boot.waitFor { !dialog.isShowing })
    }

    @Test
    fun theCouponRowCountsTheMembersUnusedCoupons() {
        signInWithCart("ben@example.com", 1)
        // Two coupons and a product reward redeemed earlier: the row counts the coupons its dialog offers.
        Boot.backend().redeemed("ben@example.com", 301)
        Boot.backend().redeemed("ben@example.com", 301)
        Boot.backend().redeemed("ben@example.com", 302)
        val cart = openCart()
        val label = app.getString(R.string.shopping_cart_use_promo_code)
        // The row as the list is scrolled down to it, once the count has come.
        assertTrue(texts(cart.window.decorView).filter { label in it }.toString(), Boot.waitFor { Finger.find(couponRow(cart).root, "$label (2)") != null })
    }

    @Test
    fun aMemberPromotionCodeOpensTheMemberFormWhichTakesTheMembersNumber() {
        signInWithCart("ben@example.com", 1)
        val cart = openCart()
        val coupon = couponRow(cart)
        assertTrue(Finger.tap(coupon.action))
        // The row's code field (the binding's promotionCodeInput), where the shopper types.
        val code = (coupon as CouponPromotionBinding).promotionCodeInput
        code.mBinding.input.setText("MEMBER5")
        val list = cart.shoppingCartFragment.binding.recyclerView
        assertTrue(Boot.waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); Finger.tap(code.mBinding.title) })
        var next: ShadowActivity.IntentForResult? = null
        val started = mutableListOf<String?>()
        assertTrue("started $started", Boot.waitFor {
            next = generateSequence { shadowOf(cart).nextStartedActivityForResult }.onEach { started += it.intent.component?.className }
                .firstOrNull { it.intent.component?.className == MemberPromotionActivity::class.java.name }
            next != null
        })
        assertEquals(10012, next!!.requestCode)
        assertEquals("MEMBER5", next!!.intent.getParcelableExtra<Popup>("EXTRA_PROMOTION_POPUP")!!.code)
        val form = Robolectric.buildActivity(MemberPromotionActivity::class.java, next!!.intent).setup().get()
        form.binding.inputField.mBinding.input.setText("905002")
        assertTrue(Finger.tap(form.binding.submitButton))
        assertTrue(Boot.waitFor { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun bottomNavigationSwitchesTabsAndTheClubTabShowsThePoints() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("ben@example.com")).setup().get()
        // Each tab shows its word: the shopper taps the words.
        val tab = { word: Int -> Finger.tap(main.binding.bottomNavigation, app.getString(word)) }
        assertTrue(tab(R.string.bottom_navigation_category))
        assertTrue(Boot.waitFor { main.mCurrentFragment is MenuFragment })
        assertTrue(tab(R.string.bottom_navigation_account))
        assertTrue(Boot.waitFor { main.mCurrentFragment is MyAccountFragment })
        shadowOf(app).clearNextStartedActivities()
        assertTrue(tab(R.string.bottom_navigation_cart))
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(tab(R.string.bottom_navigation_zmile))
        assertTrue(Boot.waitFor { main.mCurrentFragment is ZmileClubFragment })
        val club = (main.mCurrentFragment as ZmileClubFragment).binding
        // Once loaded, the member card shows the points, and the two reward lists their rewards (the product and the Z-dollar ones).
        val rewards = listOf("Free tote bag", "Kitchen mixer", "\$10 Z-dollar", "\$500 Z-dollar")
        assertTrue(texts(club.root).toString(), Boot.waitFor { (rewards + "1000").all { Finger.find(club.root, it) != null } })
        // No grey placeholder is left over them.
        assertTrue(views(club.root, ShimmerFrameLayout::class.java).none { it.isShown })
        // The rank progress bar is a horizontal bar that shows the member's progress.
        val bar = club.progressBar
        assertFalse(bar.isIndeterminate)
        assertTrue(Boot.waitFor { bar.progress > 0 })
        // The member's rank badge (the rank's icon and name) opens the club's page.
        shadowOf(app).clearNextStartedActivities()
        assertTrue(Finger.tap(club.memberRankBadge))
        assertEquals(app.getString(R.string.zmile_club_introduction), shadowOf(app).nextStartedActivity.getStringExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE"))
        // The shopper scrolls down to a reward of the list and taps it: its screen opens.
        val reward = Finger.find(club.root, "Free tote bag")!!
        club.scrollView.scrollTo(0, Rect().also { reward.getDrawingRect(it); club.scrollView.offsetDescendantRectToMyCoords(reward, it) }.top)
        shadowOf(app).clearNextStartedActivities()
        assertTrue(Finger.tap(reward))
        val next = shadowOf(main).nextStartedActivityForResult
        assertEquals(10022, next.requestCode)
        assertEquals("Free tote bag", next.intent.getStringExtra("EXTRA_REDEMPTION_NAME"))
        assertEquals(RedeemCouponContentActivity::class.java.name, next.intent.component!!.className)
        // The Home tab's word leads back home.
        assertTrue(tab(R.string.bottom_navigation_home))
        assertTrue(Boot.waitFor { main.mCurrentFragment is DynamicHomeFragment })
    }

    @Test
    fun theClubTabsSixEntriesOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("ben@example.com")).setup().get()
        val clubTab = (main.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(2)
        // The tab takes taps once the main screen has loaded.
        assertTrue(Boot.waitFor { Finger.tap(clubTab) && main.mCurrentFragment is ZmileClubFragment })
        val scroll = (main.mCurrentFragment as ZmileClubFragment).binding.scrollView
        val entries = listOf(R.string.zmile_club_my_reward to MyRedeemRewardActivity::class.java, R.string.zmile_club_redeem_product to RedeemProductActivity::class.java,
            R.string.zmile_club_point_record to PointRecordActivity::class.java, R.string.zmile_club_introduction to WebViewActivity::class.java,
            R.string.zmile_club_faq to WebViewActivity::class.java, R.string.zmile_club_terms to WebViewActivity::class.java)
        for ((label, screen) in entries) {
            val text = app.getString(label)
            shadowOf(app).clearNextStartedActivities()
            // The shopper scrolls the tab down to the entry and taps it.
            assertTrue(text, Boot.waitFor {
                Finger.find(main.window.decorView, text)?.let { entry ->
                    val at = Rect().also { entry.getDrawingRect(it); scroll.offsetDescendantRectToMyCoords(entry, it) }
                    scroll.scrollTo(0, at.top)
                    Finger.tap(entry)
                } == true && shadowOf(app).peekNextStartedActivity() != null
            })
            val next = shadowOf(app).nextStartedActivity
            assertEquals(text, screen.name, next.component!!.className)
            if (screen == WebViewActivity::class.java) assertEquals(text, next.getStringExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE"))
        }
    }

    @Test
    fun theRewardListHeaderNamesTheRankOnce() {
        signIn("amy@example.com")
        val list = Robolectric.buildActivity(RedeemRewardActivity::class.java, Intent(app, RedeemRewardActivity::class.java)).setup().get()
        val header = app.getString(R.string.redeem_reward_profile_title, app.getString(R.string.zmile_club_rank_name, "Member"))
        assertTrue(texts(list.window.decorView).toString(), shows(list, header))
        assertEquals(1, Regex("rank", RegexOption.IGNORE_CASE).findAll(header).count())
    }
}
