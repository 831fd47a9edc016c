package com.selmevan.app.catalog

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.category.adapter.TagAdapter
import com.selmevan.app.category.ui.holder.AutoScrollBannerViewHolder
import com.selmevan.app.category.highlight.MenuFragment
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.home.holder.ShopInShopHolder
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.category.ui.activity.HighlightCategoryActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.module.search.ui.activity.SearchFilteringActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductReviewActivity
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.productdetail.shelflife.VendorInfoBottomSheet
import com.selmevan.app.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun waitOn(page: Activity, done: () -> Boolean) {
        if (!Boot.waitFor(done = done)) fail("${shown(page)} ${Boot.backend().calls}")
    }

    /** The boot chain first: the app's calls need the server key it fetches. */
    private fun start() {
        Boot.toMainScreen()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** A finger drawn over [view]'s middle by [dy] pixels, up for a positive [dy] (the list moves on), as on a phone. */
    private fun swipe(view: View, dy: Int) {
        val seen = Rect().also { view.getGlobalVisibleRect(it) }
        val x = seen.exactCenterX()
        val from = seen.exactCenterY() + dy / 2f
        val start = SystemClock.uptimeMillis()
        // 40 ms a step, then the finger rests before it lifts: the list follows it and doesn't fling on.
        fun send(action: Int, step: Int, y: Float) = MotionEvent.obtain(start, start + 40L * step, action, x, y, 0).let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0, from)
        for (step in 1..8) send(MotionEvent.ACTION_MOVE, step, from - dy * step / 8f)
        for (step in 9..12) send(MotionEvent.ACTION_MOVE, step, from - dy)
        send(MotionEvent.ACTION_UP, 13, from - dy)
        Boot.waitFor(1) { false }
    }

    /** What the user reads swiping the result [list] of [page] from its top to its end (each text once, in order); then back to its top. */
    private fun readDown(page: Activity, list: RecyclerView): List<String> {
        val seen = LinkedHashSet<String>()
        for (step in 0 until 12) {
            seen += shown(page)
            if (!list.canScrollVertically(1)) break
            swipe(list, 120)
        }
        toTop(list)
        return seen.toList()
    }

    /** The [list] swiped back to its top. */
    private fun toTop(list: RecyclerView) {
        for (step in 0 until 12) if (list.canScrollVertically(-1)) swipe(list, -120)
        swipe(list, -120)
    }

    private val CategoryActivity.list get() = searchResultFragment!!.binding.itemList

    @Test
    fun categoryFromTheMainScreenShowsItsProducts() {
        val main = Boot.toMainScreen() as MainActivity
        assertTrue(Finger.tap(main.requireViewById(R.id.action_category)))
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Health & Beauty") })
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Skin Care") })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        val page = open(CategoryActivity::class.java, next)
        waitOn(page) { shown(page).contains("Petal Hand Cream 50ml") }
        val read = readDown(page, page.list)
        assertTrue(read.toString(), read.contains("Vital Vitamin C 60 tablets") && !read.contains("Morning Field Rolled Oats 1kg"))
        assertOpensProduct(page, "Petal Hand Cream 50ml", 201)
    }

    /** A finger on the product that shows [name] in [page]'s list opens that product's page. */
    private fun assertOpensProduct(page: Activity, name: String, id: Int) {
        assertTrue(Finger.tap(page.window.decorView, name))
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getIntExtra("EXTRA_PRODUCT_ID", 0))
    }

    @Test
    fun aCategorySortedByPriceShowsItsProductsInThatOrder() {
        val main = Boot.toMainScreen() as MainActivity
        assertTrue(Finger.tap(main.requireViewById(R.id.action_category)))
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Health & Beauty") })
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Skin Care") })
        val page = open(CategoryActivity::class.java, shadowOf(main).nextStartedActivity)
        val names = listOf("Petal Hand Cream 50ml", "Vital Vitamin C 60 tablets")
        fun order() = page.searchResultFragment?.let { readDown(page, page.list).filter { it in names } }
        waitOn(page) { order()?.size == 2 }
        // The list's sort button, then the order in the menu it opens.
        for ((choice, expected) in listOf(R.string.filtering_popup_price_hight_to_low to names.reversed(), R.string.filtering_popup_price_low_to_hight to names)) {
            val sort = page.list.findViewById<View>(R.id.load_more_button)!!
            assertTrue(Finger.tap(sort))
            assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(choice)))
            waitOn(page) { order() == expected }
        }
        assertTrue(Boot.backend().requests.last { it.contains("\"listProductWithAllBrandTag\"") }.contains("price:asc"))
    }

    @Test
    fun aShopPageListsItsProductsAndItsVendorSheetNamesTheVendor() {
        val main = Boot.toMainScreen() as MainActivity
        assertTrue(Boot.waitFor { main.mCurrentFragment is DynamicHomeFragment })
        val home = main.mCurrentFragment as DynamicHomeFragment
        // The home tab scrolled down to the flagship-store row (the rows load as the list nears its end), then the row a third of the way up; its shop card opens the shop page.
        fun card(): View? {
            val i = home.widgetAdapter.items.indexOfFirst { it.widgetType == "flagship_store" }
            if (i < 0) return null.also { home.binding.recyclerView.scrollBy(0, home.binding.recyclerView.height) }
            (home.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, home.binding.recyclerView.height / 3)
            val row = home.binding.recyclerView.findViewHolderForAdapterPosition(i) as? ShopInShopHolder
            return row?.binding?.widget?.binding?.gridRecyclerView?.findViewHolderForAdapterPosition(0)?.itemView
        }
        assertTrue(Boot.waitFor { card()?.let { Finger.tap(it, "Petal Beauty") } == true })
        val page = open(CategoryActivity::class.java, shadowOf(main).nextStartedActivity)
        waitOn(page) { shown(page).contains("Petal Hand Cream 50ml") }
        // The hand cream's old price shows beside its price, struck through.
        Finger.find(page.list, "$58.00").let { assertTrue("${it?.paintFlags}", it != null && it.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0) }
        // The shop's products, and none of another shop or category.
        val read = readDown(page, page.list)
        assertTrue(read.toString(), read.contains("Vital Vitamin C 60 tablets") && read.none { it in listOf("Morning Field Rolled Oats 1kg", "Vital Zinc 30 tablets") })
        // The shop's title icon opens the sheet of the vendor behind the shop.
        assertTrue(Boot.waitFor { page.productShopViewModel.productShop.value?.data != null })
        assertTrue(Finger.tap(page.binding.categoryTitleIcon))
        fun sheet() = page.supportFragmentManager.findFragmentByTag(VendorInfoBottomSheet.TAG) as? VendorInfoBottomSheet
        waitOn(page) { sheet()?.isAdded == true && sheet()!!.binding.subtitleText.text.toString().startsWith("Petal Trading Ltd") }
        // It opens on its first tab's pane, the shop's details, without the delivery terms of the second.
        assertTrue(Finger.find(sheet()!!.requireView(), "A beauty shop") != null)
        assertEquals(null, Finger.find(sheet()!!.requireView(), "Sent by the vendor in 3 to 5 days"))
        // The head's tab words switch the sheet's pane: the threshold tab shows the delivery terms and hides the shop's details, the details tab the other way round.
        assertTrue(Finger.tap(sheet()!!.requireView(), app.getString(R.string.vendor_shop_threshold_title)))
        waitOn(page) { Finger.find(sheet()!!.requireView(), "A beauty shop") == null }
        assertTrue(Finger.find(sheet()!!.requireView(), "Sent by the vendor in 3 to 5 days") != null && Finger.find(sheet()!!.requireView(), "Returns within 7 days, unopened.") != null)
        assertTrue(Finger.tap(sheet()!!.requireView(), app.getString(R.string.vendor_shop_detail_title)))
        waitOn(page) { Finger.find(sheet()!!.requireView(), "A beauty shop") != null }
        assertEquals(null, Finger.find(sheet()!!.requireView(), "Sent by the vendor in 3 to 5 days"))
    }

    /** The search screen with [word] typed in its field. */
    private fun typeInSearch(word: String): SearchActivity {
        start()
        // The user taps the screen: touch mode, where clearing the field's focus leaves it cleared.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(true)
        val page = open(SearchActivity::class.java, Intent(app, SearchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        page.binding.searchInput.setText(word)
        return page
    }

    private fun search(word: String): SearchActivity = typeInSearch(word).also { assertTrue(Finger.tap(it.binding.searchButton)) }

    @Test
    fun suggestionsNameEachBrandOnce() {
        // Two products of one brand match the word.
        val page = typeInSearch("vital")
        waitOn(page) { shown(page).contains("Vital") }
        assertEquals(shown(page).toString(), 1, shown(page).count { it == "Vital" })
    }

    @Test
    fun searchShowsTheMatchingProducts() {
        val page = search("milk")
        waitOn(page) { shown(page).contains("Green Valley Whole Milk 2L") }
        assertFalse(shown(page).contains("Morning Field Rolled Oats 1kg"))
        assertTrue(Boot.backend().requests.last { it.contains("\"listProduct\"") }.contains("milk"))
        assertOpensProduct(page, "Green Valley Whole Milk 2L", 102)
    }

    /** The add button of the product cell that shows [name]. */
    private fun addButton(page: Activity, name: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == name -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var cell = find(page.window.decorView)
        while (cell != null && cell.parent !is RecyclerView) cell = cell.parent as? View
        return cell?.findViewById(R.id.add_button)
    }

    /** A finger on the add button of the product [name] of the category [page], the list swiped on until the button is seen. */
    private fun tapAdd(page: CategoryActivity, name: String) {
        assertTrue(name, Boot.waitFor(20) { addButton(page, name)?.let { Finger.tap(it) } == true || false.also { swipe(page.list, 80) } })
    }

    @Test
    fun anOutOfStockProductIsNotAddedToTheCart() {
        start()
        val page = open(CategoryActivity::class.java, Intent(app, CategoryActivity::class.java)
            .putExtra("EXTRA_CATEGORY_ID", 31).putExtra("EXTRA_CATEGORY_TITLE", "Personal Care"))
        waitOn(page) { addButton(page, "Petal Hand Cream 50ml") != null }
        tapAdd(page, "Vital Vitamin C 60 tablets")
        toTop(page.list)
        tapAdd(page, "Petal Hand Cream 50ml")
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("Cart.addProduct") })
        val adds = Boot.backend().requests.filter { it.contains("\"addProduct\"") }
        assertEquals(1, adds.size)
        assertTrue(adds[0], adds[0].contains("\"id\":201"))
    }

    // Drawn as on a phone (NATIVE): the buttons' words take their real widths.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aShopPageRowsPlusAndMinusReadAndStepTheCart() {
        start()
        // The shop page as the menu's shop entry opens it.
        val page = open(CategoryActivity::class.java, Intent(app, CategoryActivity::class.java).putExtra("EXTRA_CATEGORY_SHOP_ID", 2)
            .putExtra("EXTRA_CATEGORY_TITLE", "Vital Health").putExtra("EXTRA_CATEGORY_ID", 30))
        waitOn(page) { addButton(page, "Vital Zinc 30 tablets") != null }
        fun cartQty() = Boot.backend().cartQty(AppPreferences.getSessionKey()!!, 203)
        tapAdd(page, "Vital Zinc 30 tablets")
        assertTrue(Boot.waitFor { cartQty() == 1L })
        val bar = addButton(page, "Vital Zinc 30 tablets")!!.parent as View
        // Each button's word lies whole on one line within the room its padding leaves.
        for ((id, word) in listOf(R.id.plus_button to "+", R.id.minus_button to "-")) bar.requireViewById<TextView>(id).let {
            val room = it.width - it.totalPaddingLeft - it.totalPaddingRight
            assertTrue("$word: text ${it.paint.measureText(word)} in $room", it.text.toString() == word && it.layout.lineCount == 1
                && it.layout.getEllipsisCount(0) == 0 && it.paint.measureText(word) <= room && it.layout.getLineWidth(0) <= room)
        }
        assertTrue(Finger.tap(bar.requireViewById(R.id.plus_button)))
        assertTrue(Boot.backend().calls.toString(), Boot.waitFor { cartQty() == 2L })
        assertTrue(Finger.tap(bar.requireViewById(R.id.minus_button)))
        assertTrue(Boot.backend().calls.toString(), Boot.waitFor { cartQty() == 1L })
    }

    @Test
    fun addToCartFromTheProductPage() {
        start()
        val page = open(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("EXTRA_PRODUCT_ID", 101))
        waitOn(page) { page.binding.nameText.text.contains("Rolled Oats 1kg") }
        assertTrue(Finger.tap(page.window.decorView, page.getString(R.string.product_detail_add_to_cart_button)))
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("Cart.addProduct") })
        assertTrue(Boot.backend().requests.last { it.contains("\"addProduct\"") }.contains("101"))
    }

    @Test
    fun promotionPageListsItsProducts() {
        start()
        val page = open(PromotionActivity::class.java, Intent(app, PromotionActivity::class.java)
            .putExtra("EXTRA_PROMOTION_SN", "1001").putExtra("EXTRA_PROMOTION_TITLE", "Beauty 2 for 90"))
        waitOn(page) { shown(page).contains("Petal Hand Cream 50ml") }
        assertFalse(shown(page).contains("Morning Field Rolled Oats 1kg"))
        assertOpensProduct(page, "Petal Hand Cream 50ml", 201)
    }

    /** The first view under [view] (itself included) that takes a click. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Signs in through the login screen, by finger. */
    private fun logIn() {
        start()
        val login = open(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        login.requireViewById<EditText>(R.id.login_page_email_edit_text).setText("amy@example.com")
        login.requireViewById<EditText>(R.id.login_page_password_edit_text).setText("secret123")
        Boot.waitFor(2) { false }
        assertTrue(Finger.tap(login.requireViewById<View>(R.id.login_page_login_button)))
        // Signed in, the login goes on to the main screen.
        assertTrue(Boot.waitFor { shadowOf(login).peekNextStartedActivity() != null && AppPreferences.isLogin })
        shadowOf(app).clearNextStartedActivities()
    }

    /** Whether some of [view] lies on the screen. */
    private fun seen(view: View) = view.isShown && Rect().let { view.getGlobalVisibleRect(it) && !it.isEmpty }

    @Test
    fun productPageShowsItsPicturesPricesPromotionsAndReviewsAndCountsTheAddedItem() {
        logIn()
        val page = open(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("EXTRA_PRODUCT_ID", 201))
        val root = page.window.decorView
        waitOn(page) { page.promotionAdapter.itemCount == 1 && page.binding.imagePager.childCount > 0 }
        // Its first picture, the sale price beside the original one, and its promotion.
        assertTrue(seen(page.binding.imagePager.getChildAt(0)))
        assertTrue(Finger.find(root, "$49.00") != null && Finger.find(root, "$58.00") != null)
        assertTrue(shown(page).toString(), Finger.find(root, "Beauty 2 for 90") != null && Finger.find(root, "2 for $90") != null)
        assertEquals(0, page.productViewModel.count.value)
        assertTrue(Finger.tap(page.binding.buyButton))
        assertTrue(Boot.backend().calls.toString(), Boot.waitFor { page.productViewModel.count.value == 1 })
        assertTrue(Boot.backend().requests.last { it.contains("\"addProduct\"") }.contains("201"))
        // Its reviews, down the page: the button to all of them opens them.
        val more = page.binding.reviewButton
        waitOn(page) { more.isShown }
        assertTrue(Boot.waitFor(20) { Finger.tap(more) || false.also { swipe(page.binding.scrollView, 150) } })
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ProductReviewActivity::class.java.name, next.component!!.className)
        val reviews = open(ProductReviewActivity::class.java, next)
        waitOn(reviews) { Finger.find(reviews.window.decorView, "Soft hands all day.") != null }
    }

    @Test
    fun searchFilterNarrowsTheResultsByBrand() {
        val page = search("field")
        waitOn(page) { shown(page).containsAll(listOf("Morning Field Rolled Oats 1kg", "Golden Field Jasmine Rice 5kg")) }
        assertTrue(shown(page).toString(), shown(page).contains(app.getString(R.string.search_total_product_count, 2)))
        // The list's header opens the filter.
        assertTrue(Finger.tap(page.window.decorView, app.getString(R.string.search_total_product_count, 2)))
        val sent = shadowOf(page).nextStartedActivityForResult
        assertEquals(SearchFilteringActivity::class.java.name, sent.intent.component!!.className)
        val filter = open(SearchFilteringActivity::class.java, sent.intent)
        waitOn(filter) { shown(filter).containsAll(listOf("Morning Field", "Golden Field")) }
        assertTrue(Finger.tap(filter.binding.sortFilter, "Morning Field"))
        assertTrue(Boot.waitFor { Boot.backend().requests.any { it.contains("\"brand_ids\":[\"11\"]") } && !filter.binding.applyButton.isButtonLoading() })
        Boot.waitFor(2) { false }
        assertTrue(Finger.tap(clickable(filter.binding.applyButton)!!))
        assertTrue(filter.isFinishing)
        shadowOf(page).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitOn(page) { !shown(page).contains("Golden Field Jasmine Rice 5kg") }
        assertTrue(shown(page).contains("Morning Field Rolled Oats 1kg"))
    }

    @Test
    fun searchResultsSortByTheChosenOrder() {
        val page = search("field")
        waitOn(page) { shown(page).contains("Golden Field Jasmine Rice 5kg") }
        // The header's sort entry opens the sort choices.
        assertTrue(Finger.tap(page.window.decorView, app.getString(R.string.search_result_sort_button)))
        val choices = ShadowDialog.getLatestDialog()
        assertTrue(Finger.tap(choices.window!!.decorView, app.getString(R.string.filtering_popup_price_low_to_hight)))
        assertTrue(Boot.waitFor { Boot.backend().requests.any { it.contains("\"listProduct\"") && it.contains("price:asc") } })
    }

    @Test
    fun promotionOffersOpenWithTheirCards() {
        start()
        val page = open(PromotionOfferActivity::class.java, Intent(app, PromotionOfferActivity::class.java))
        waitOn(page) { shown(page).containsAll(listOf("Beauty 2 for 90", "Free oats with rice")) }
        assertFalse(shown(page).contains(app.getString(R.string.promotion_offer_not_found)))
    }

    @Test
    fun categoryMenuTilesShowTheMenuNamesAndTheMenuOpensByFinger() {
        val main = Boot.toMainScreen() as MainActivity
        assertTrue(Finger.tap(main.requireViewById(R.id.action_category)))
        lateinit var tiles: RecyclerView
        waitOn(main) {
            main.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()?.takeIf { it.isBindingInitialized() }?.binding?.recyclerView
                ?.also { tiles = it }?.let { it.childCount > 0 } == true
        }
        // Each tile shows its menu's name; the menu marked red shows it in red.
        val menus = (tiles.adapter as TagAdapter).items
        val labels = (0 until tiles.childCount).mapNotNull { tiles.getChildAt(it).findViewById<TextView>(R.id.label) }
        assertEquals(menus.take(labels.size).map { it.menu_name }, labels.map { it.text.toString() })
        assertTrue(labels.map { it.text.toString() }.containsAll(listOf("Groceries", "Health & Beauty", "Market Place")))
        fun label(name: String) = labels.first { it.text.toString() == name }
        assertEquals(app.getColor(R.color.red), label("Market Place").currentTextColor)
        assertEquals(app.getColor(R.color.black), label("Health & Beauty").currentTextColor)
        // A finger on a tile shows its menu's entries in the list beside the tiles and opens no screen; an entry opens its category.
        fun rows(view: View, text: String): List<TextView> = when {
            !view.isShown -> emptyList()
            view is TextView && view.text.toString() == text -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it), text) }
            else -> emptyList()
        }
        val entries = main.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().first().binding.listView
        shadowOf(app).clearNextStartedActivities()
        assertTrue(Finger.tap(rows(tiles, "Market Place").single()))
        Boot.waitFor(1) { false }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(emptyList<TextView>(), rows(entries, "Personal Care") + rows(entries, "Breakfast"))
        // The shops stand in square-logo cells, row under row on the screen: the last shop's cell (third row) is seen and opens its shop.
        assertTrue(Finger.tap(entries, "Northfield Farm"))
        assertEquals("northfield-farm", shadowOf(app).nextStartedActivity.getStringExtra("EXTRA_SHOP_URL_KEY"))
        // Its shop cells show the shops' names; a finger on one opens that shop's page with its products.
        assertTrue(Finger.tap(rows(entries, "Vital Health").last()))
        val toShop = shadowOf(app).nextStartedActivity
        assertEquals("vital-health", toShop.getStringExtra("EXTRA_SHOP_URL_KEY"))
        val shop = open(CategoryActivity::class.java, toShop)
        waitOn(shop) { shown(shop).contains("Vital Zinc 30 tablets") }
        // No merchant runs that shop: the app's question for the vendor behind it is answered without an error.
        waitOn(shop) { shop.productShopViewModel.productShop.value?.status == ResultStatus.SUCCESS }
        assertTrue(Finger.tap(rows(tiles, "Groceries").single()))
        Boot.waitFor(1) { false }
        assertTrue(rows(entries, "Breakfast").isNotEmpty())
        assertTrue(Finger.tap(rows(tiles, "Health & Beauty").single()))
        Boot.waitFor(1) { false }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // The entry's row (the chip row above the list names it too).
        assertTrue(Finger.tap(rows(entries, "Personal Care").last()))
        shadowOf(app).nextStartedActivity.let { assertEquals(CategoryActivity::class.java.name, it.component!!.className); assertEquals(31, it.getIntExtra("EXTRA_CATEGORY_ID", 0)) }
        // The search bar opens the search.
        assertTrue(Finger.tap(main.window.decorView, app.getString(R.string.menu_search_text)))
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMenuShopEntryOpensItsShopPage() {
        val main = Boot.toMainScreen() as MainActivity
        assertTrue(Finger.tap(main.requireViewById(R.id.action_category)))
        assertTrue(Boot.waitFor { Finger.tap(main.window.decorView, "Health & Beauty") })
        // The shop's row in the menu's list (the chip row above the list names it too).
        fun rows(view: View): List<TextView> = when {
            !view.isShown -> emptyList()
            view is TextView && view.text.toString() == "Vital Health" -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(Boot.waitFor { rows(main.window.decorView).size == 2 })
        assertTrue(Finger.tap(rows(main.window.decorView).last()))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("EXTRA_CATEGORY_SHOP_ID", 0))
    }

    @Test
    fun highlightCategoryRowsShowTheirNames() {
        start()
        // As the deep-link handler opens a highlight category.
        val page = open(HighlightCategoryActivity::class.java, Intent(app, HighlightCategoryActivity::class.java)
            .putExtra("EXTRA_HIGHLIGHT_CATEGORY_TYPE", "health-and-beauty"))
        waitOn(page) { shown(page).containsAll(listOf("Personal Care", "Petal Hand Cream 50ml")) }
        // The top banner row shows one banner (no picture loaded) across its width: a finger on it follows that banner's link.
        val list = page.binding.recyclerView
        val row = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<AutoScrollBannerViewHolder>().firstOrNull()?.binding?.recyclerView }
        var link: String? = null
        waitOn(page) { row()?.takeIf { it.scrollState == RecyclerView.SCROLL_STATE_IDLE }?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filter { seen(it) }.singleOrNull()
            ?.let { link = listOf("/category/group/personal-care", "/promotion/1001")[r.getChildAdapterPosition(it) % 2]; Finger.tap(r) } } == true }
        assertEquals(link, shadowOf(page).nextStartedActivity.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
        assertOpensProduct(page, "Petal Hand Cream 50ml", 201)
    }
}
