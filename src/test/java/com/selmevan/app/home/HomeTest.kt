package com.selmevan.app.home

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.SettingActivity
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.home.holder.BannerViewHolder2
import com.selmevan.app.home.holder.MobileImageHolder
import com.selmevan.app.home.holder.OneDayDealViewHolder
import com.selmevan.app.home.holder.ProductWidgetHolder
import com.selmevan.app.home.holder.PromotionOfferHolder
import com.selmevan.app.home.holder.ShopInShopHolder
import com.selmevan.app.home.holder.ThematicViewHolder
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.category.highlight.HighlightCategoryFragment
import com.selmevan.app.category.ui.holder.AutoScrollBannerViewHolder
import com.selmevan.app.module.home.ui.activity.VerticalBannerActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.home.ui.activity.BeginnerGuideActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.PopupDialogActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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
        assertTrue(Boot.waitFor { main.mCurrentFragment is DynamicHomeFragment && "Groceries" in texts(main.window.decorView) && "Breakfast picks" in texts(main.window.decorView) })
        assertTrue(Boot.backend().calls.containsAll(listOf("GET /api-public/v2/HomeWidget/list", "HeroIcon.getHeroIconList")))
    }

    /** The home row of [type], made by scrolling the list to it (a page down at a time until it is there: the later rows load as the list reaches its end). */
    private fun row(home: DynamicHomeFragment, type: String): RecyclerView.ViewHolder? {
        val i = home.widgetAdapter.items.indexOfFirst { it.widgetType == type }
        // Not loaded yet: a swipe a page down, or back up from the end, so that the list's scroll asks for the next rows.
        if (i < 0) return null.also { home.binding.recyclerView.run { scrollBy(0, if (canScrollVertically(1)) height else -height) } }
        home.binding.recyclerView.scrollToPosition(i)
        return home.binding.recyclerView.findViewHolderForAdapterPosition(i)
    }

    @Test
    fun homeRowsShowTheShopNamesAndTheProductPrices() {
        val main = main()
        assertTrue(Boot.waitFor { main.mCurrentFragment is DynamicHomeFragment })
        val list = (main.mCurrentFragment as DynamicHomeFragment).binding.recyclerView
        // The flagship-store row names its shop; a product row shows its price beside its name (the rows seen as the list scrolls).
        val seen = mutableSetOf<String>()
        assertTrue("$seen", Boot.waitFor { seen += texts(main.window.decorView); list.scrollBy(0, 100); seen.containsAll(listOf("Petal Beauty", "\$49.00")) })
    }

    @Test
    fun aCategoryListShowsEachProductWithItsPrice() {
        val main = main()
        assertTrue(Finger.tap(main.requireViewById(R.id.action_category)))
        // The menu's search bar names what it does.
        assertTrue(Boot.waitFor { main.getString(R.string.menu_search_text) in texts(main.window.decorView) })
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Health & Beauty") })
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Skin Care") })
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
        assertTrue(Finger.tap(login.requireViewById<View>(R.id.login_page_login_button)))
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null && AppPreferences.isLogin })
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.action_account
        // The page's answers move its rows: the saved products' row above settings fills in late, 100 px down; the finger waits for it and the member's name.
        val account = { main.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().firstOrNull { it.isResumed }?.binding }
        assertTrue(Boot.waitFor { account()?.run { "Amy" in userName.text && recyclerView.childCount > 0 } == true })
        shadowOf(app).clearNextStartedActivities()
        val settings = account()!!.settings
        settings.requestRectangleOnScreen(android.graphics.Rect(0, 0, settings.width, settings.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(Finger.tap(settings))
        next = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next!!.component!!.className)
        val page = Robolectric.buildActivity(SettingActivity::class.java, next).setup().get()
        val rows = listOf(R.string.setting_change_password, R.string.setting_change_language, R.string.setting_notification, R.string.setting_bug_report, R.string.setting_logout).map { app.getString(it) }
        assertTrue("${texts(page.window.decorView)}", Boot.waitFor { texts(page.window.decorView).containsAll(rows) })
    }

    /** Scrolls [view] into the list's part of the window (below the home's header tabs) as a swipe would, then taps it with a finger. */
    private fun tapOnScreen(view: View): Boolean {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return Finger.tap(view)
    }

    /** The first item of a row's inner list, once it is laid out. */
    private fun firstItem(list: RecyclerView): View? = list.findViewHolderForAdapterPosition(0)?.itemView

    // Drawn as on a phone (NATIVE): the deal cards' words take their real widths.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun homeTapsOpenTheirScreens() {
        val main = main()
        assertTrue(Boot.waitFor { main.mCurrentFragment is DynamicHomeFragment })
        val home = main.mCurrentFragment as DynamicHomeFragment
        fun opened(): Intent = shadowOf(main).nextStartedActivity
        // A product card of the trending row opens the product page.
        assertTrue(Boot.waitFor { (row(home, "trending") as? ProductWidgetHolder)?.let { firstItem(it.binding.widget.binding.gridRecyclerView) } != null })
        val card = firstItem((row(home, "trending") as ProductWidgetHolder).binding.widget.binding.gridRecyclerView)!!
        assertTrue(tapOnScreen(card.requireViewById<View>(R.id.name_text)))
        opened().let { assertEquals(ProductDetailActivity::class.java.name, it.component!!.className); assertTrue(it.getIntExtra("EXTRA_PRODUCT_ID", 0) > 0) }
        // The thematic row shows its category's products; the one-day-deal row its deal's cards side by side, the second beside the first opening its product.
        assertTrue(Boot.waitFor { (row(home, "thematic") as? ThematicViewHolder)?.let { "Petal Hand Cream 50ml" in texts(it.binding.productList) } == true })
        assertTrue(Boot.waitFor { (row(home, "one_day_deal") as? OneDayDealViewHolder)?.let { firstItem(it.binding.rvProductList) } != null })
        val deals = (row(home, "one_day_deal") as OneDayDealViewHolder).binding.rvProductList
        // Each deal card's prices and unit read whole, each on one line (the third card's "4pcs" broke inside its word beside its prices); the old price shows struck through.
        val lines = { (0 until deals.childCount).flatMap { i -> listOf(R.id.discount_text, R.id.original_price, R.id.unit_text).map { deals.getChildAt(i).requireViewById<TextView>(it).run { "$text" to lineCount } } } }
        assertTrue("${lines()}", Boot.waitFor { lines().map { it.first }.containsAll(listOf("1kg", "4pcs")) && lines().all { it.second == 1 } })
        (0 until deals.childCount).map { deals.getChildAt(it).requireViewById<TextView>(R.id.original_price) }.forEach { assertTrue("${it.text} ${it.paintFlags}", it.isShown && it.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0) }
        assertTrue(tapOnScreen(deals) && Finger.tap(deals, "Morning Field Rolled Oats 1kg"))
        opened().let { assertEquals(ProductDetailActivity::class.java.name, it.component!!.className); assertEquals(101, it.getIntExtra("EXTRA_PRODUCT_ID", 0)) }
        // The "more" button of a slot's row follows the slot's link; the row scrolled up to show its title line.
        assertTrue(Boot.waitFor { (row(home, "slot-breakfast") as? ProductWidgetHolder)?.let { firstItem(it.binding.widget.binding.gridRecyclerView) } != null })
        assertTrue(tapOnScreen((row(home, "slot-breakfast") as ProductWidgetHolder).binding.widget.binding.button))
        assertEquals("/category/group/breakfast", opened().getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
        // A flagship shop opens its shop page; its row scrolled up, so that its tiles are seen whole.
        assertTrue(Boot.waitFor { row(home, "flagship_store") != null })
        (home.binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(home.widgetAdapter.items.indexOfFirst { it.widgetType == "flagship_store" }, home.binding.recyclerView.height / 3)
        assertTrue(Boot.waitFor { (row(home, "flagship_store") as? ShopInShopHolder)?.let { firstItem(it.binding.widget.binding.gridRecyclerView) } != null })
        assertTrue(Finger.tap(firstItem((row(home, "flagship_store") as ShopInShopHolder).binding.widget.binding.gridRecyclerView)!!, "Petal Beauty"))
        val shop = opened()
        assertEquals(CategoryActivity::class.java.name, shop.component!!.className)
        assertEquals(1, shop.getIntExtra("EXTRA_CATEGORY_SHOP_ID", 0))
        // A product of the shop's page opens its product page.
        val shopPage = Robolectric.buildActivity(CategoryActivity::class.java, shop).setup().get()
        assertTrue(Boot.waitFor { Finger.tap(shopPage.window.decorView, "Petal Hand Cream 50ml") })
        opened().let { assertEquals(ProductDetailActivity::class.java.name, it.component!!.className); assertEquals(201, it.getIntExtra("EXTRA_PRODUCT_ID", 0)) }
        // A promotion card opens its promotion page, the row's title all the offers.
        assertTrue(Boot.waitFor { (row(home, "promotions") as? PromotionOfferHolder)?.let { firstItem(it.binding.list) } != null })
        val promotions = row(home, "promotions") as PromotionOfferHolder
        assertTrue(Finger.tap(firstItem(promotions.binding.list)!!, "Beauty 2 for 90"))
        opened().let { assertEquals(PromotionActivity::class.java.name, it.component!!.className); assertEquals("1001", it.getStringExtra("EXTRA_PROMOTION_SN")) }
        // The row's title, as the offer list names it, opens all the offers; there a card's title opens its promotion.
        assertEquals("Special offers", promotions.binding.title.text.toString())
        assertTrue(Finger.tap(promotions.binding.title))
        val offers = opened()
        assertEquals(PromotionOfferActivity::class.java.name, offers.component!!.className)
        val offersPage = Robolectric.buildActivity(PromotionOfferActivity::class.java, offers).setup().get()
        assertTrue(Boot.waitFor { Finger.tap(offersPage.window.decorView, "Beauty 2 for 90") })
        opened().let { assertEquals(PromotionActivity::class.java.name, it.component!!.className); assertEquals("1001", it.getStringExtra("EXTRA_PROMOTION_SN")) }
        // The beginners' guide banner opens the guide; a finger on the right of its picture turns it to the next slide.
        assertTrue(Boot.waitFor { (row(home, "beginners_guide") as? MobileImageHolder)?.let { Finger.tap(it.binding.image) } == true })
        val guide = Robolectric.buildActivity(BeginnerGuideActivity::class.java, opened().also {
            assertEquals(BeginnerGuideActivity::class.java.name, it.component!!.className) }).setup().get()
        assertTrue(Boot.waitFor { "Find your products" in texts(guide.window.decorView) })
        // The slide's title and its text, each in its own view.
        assertTrue(texts(guide.window.decorView).toString(), "Browse the categories or search by name." in texts(guide.window.decorView))
        assertTrue(tapAt(guide.binding.avatarImage, 0.75f))
        assertTrue(texts(guide.window.decorView).toString(), "Choose your delivery" in texts(guide.window.decorView))
    }

    /** A finger at [fraction] of [view]'s shown width, half way down it (as Finger.tap, which takes the middle). */
    private fun tapAt(view: View, fraction: Float): Boolean {
        val seen = android.graphics.Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(seen) || seen.isEmpty) return false
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, seen.left + seen.width() * fraction, seen.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return true
    }

    @Test
    fun theHealthTabsVerticalBannersOpenTheirList() {
        val main = main()
        // The header's health tab shows the health and beauty page; its top banners' list button opens the list of its banners.
        assertTrue(Boot.waitFor { Finger.tap(main.binding.headerLayout) && (main.mCurrentFragment as? HighlightCategoryFragment)?.isBindingInitialized() == true })
        val list = (main.mCurrentFragment as HighlightCategoryFragment).binding.list
        fun banners() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<AutoScrollBannerViewHolder>().firstOrNull()
        // The top banner that the row shows follows its link.
        val links = listOf("/category/group/personal-care", "/promotion/1001")
        var link: String? = null
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        assertTrue(Boot.waitFor { banners()?.binding?.recyclerView?.let { row -> shown(row)?.let { link = links[row.getChildAdapterPosition(it) % 2]; Finger.tap(row) } } == true })
        assertEquals(link, shadowOf(main).nextStartedActivity.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        assertTrue(Boot.waitFor { banners()?.let { Finger.tap(it.binding.image) } == true })
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(VerticalBannerActivity::class.java.name, sent.component!!.className)
        val page = Robolectric.buildActivity(VerticalBannerActivity::class.java, sent).setup().get()
        assertTrue(page.getString(R.string.vertical_banner_title) in texts(page.window.decorView))
        // Each of the page's banners is a row of the list; the first follows its link.
        val rows = page.binding.recyclerView
        assertTrue(Boot.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        assertTrue(Finger.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView))
        assertEquals("/category/group/personal-care", shadowOf(page).nextStartedActivity.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
    }

    /** The one banner that a banner row shows across its width once it has stopped turning (the row repeats them in turn). */
    private fun shown(row: RecyclerView) = (0 until row.childCount).map { row.getChildAt(it) }
        .filter { it.isShown && Rect().let { seen -> it.getGlobalVisibleRect(seen) && !seen.isEmpty } }.singleOrNull()?.takeIf { row.scrollState == RecyclerView.SCROLL_STATE_IDLE }

    /** The screen that the app starts next, started as Android would; a link goes on through the link handler to the screen it opens. */
    private fun nextScreen(): android.app.Activity? {
        var next: Intent? = null
        if (!Boot.waitFor(10) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }) return null
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<android.app.Activity>, next).setup().get()
        return if (screen is DeepLinksHandlerActivity) nextScreen() else screen
    }

    @Test
    fun eachHeroIconAndBannerOpensItsRecordWithItsProducts() {
        val main = main()
        assertTrue(Boot.waitFor { main.mCurrentFragment is DynamicHomeFragment })
        val home = main.mCurrentFragment as DynamicHomeFragment
        val banners = { (row(home, "home_banner") as? BannerViewHolder2)?.mBinding?.recycler }
        // A banner: the row shows it, and a finger on the row's middle opens it.
        fun banner(i: Int): () -> Boolean = { banners()?.let { list -> shown(list)?.takeIf { list.getChildAdapterPosition(it) % 2 == i }?.let { Finger.tap(list) } } == true }
        // Each tap from the main screen, and a product of the record that its link names.
        val taps = listOf(
            { row(home, "hero_icons")?.let { Finger.tap(it.itemView, "Groceries") } == true } to "Morning Field Rolled Oats 1kg",
            { row(home, "hero_icons")?.let { Finger.tap(it.itemView, "Beauty") } == true } to "Petal Hand Cream 50ml",
            banner(0) to "Morning Field Rolled Oats 1kg", banner(1) to "Petal Hand Cream 50ml")
        for ((tap, product) in taps) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            assertTrue(product, Boot.waitFor { tap() })
            val screen = nextScreen()
            assertTrue("$product ${screen?.intent} ${screen?.let { texts(it.window.decorView) }}", Boot.waitFor { screen != null && product in texts(screen.window.decorView) })
        }
    }

    @Test
    fun homePopupShowsItsNoticeAtBootAndFollowsItsLink() {
        val main = main()
        // The main screen opens the popup with the stand-in's notice once it has started.
        var sent: Intent? = null
        assertTrue(Boot.waitFor { sent = shadowOf(main).nextStartedActivity; sent?.component?.className == PopupDialogActivity::class.java.name })
        val popup = Robolectric.buildActivity(PopupDialogActivity::class.java, sent).setup().get()
        assertTrue(texts(popup.window.decorView).toString(), texts(popup.window.decorView).containsAll(listOf("Weekend sale", "Breakfast picks 10% off", "Shop now")))
        assertTrue(Finger.tap(popup.binding.secondaryButton))
        assertEquals("/category/group/breakfast", shadowOf(popup).nextStartedActivity.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
        assertTrue(popup.isFinishing)
    }
}
