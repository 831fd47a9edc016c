package com.selmevan.app.orders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.R
import com.selmevan.app.module.delivery.ui.view.TimeSlotView
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.ChangeDeliveryTimeSlotActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.order.ui.activity.OrderRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity
import com.selmevan.app.order.viewmodel.OrderViewModel
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots and signs in through the login screen's own request. */
    private fun signIn(email: String) {
        Boot.toMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val vm = LoginActivity::class.java.getDeclaredField("loginViewModel\$delegate").apply { isAccessible = true }.get(login) as Lazy<*>
        (vm.value as CheckoutViewModel).updateStatus(LoginRequest(email = email, password = "secret123"))
        check(Boot.waitFor { shadowOf(login).peekNextStartedActivity() != null && AppPreferences.isLogin }) { "no login: ${Boot.backend().calls}" }
        shadowOf(app).clearNextStartedActivities()
    }

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    /** A finger on the field (it takes the focus, so no view lies over it), then the keys. */
    private fun type(field: android.widget.EditText, text: String) {
        assertTrue(Finger.tap(field))
        assertTrue(field.hasFocus())
        field.text.append(text)
    }

    /** A finger drawn up the shown list (once shown) from its foot to its top, held still before it lifts (no fling). */
    private fun swipeUp(screen: Activity) {
        // A screen that loads its list from the server shows it once the answer comes.
        assertTrue(Boot.waitFor { views(screen.window.decorView, RecyclerView::class.java).any { it.isShown } })
        val list = views(screen.window.decorView, RecyclerView::class.java).first { it.isShown }
        val seen = android.graphics.Rect()
        list.getGlobalVisibleRect(seen)
        val x = seen.exactCenterX()
        val from = seen.bottom - 10f
        val to = seen.top + 10f
        val start = android.os.SystemClock.uptimeMillis()
        val moves = (0..10).map { it * 50L to from + (to - from) * it / 10 } + listOf(700L to to)
        for ((i, move) in moves.withIndex()) {
            val action = if (i == 0) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_MOVE
            val event = android.view.MotionEvent.obtain(start, start + move.first, action, x, move.second, 0)
            list.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        val up = android.view.MotionEvent.obtain(start, start + 700L, android.view.MotionEvent.ACTION_UP, x, to, 0)
        list.rootView.dispatchTouchEvent(up)
        up.recycle()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Swipes the screen's list up until [found] holds (at most a few pages). */
    private fun swipeUntil(screen: Activity, found: () -> Boolean): Boolean {
        repeat(8) {
            if (found()) return true
            swipeUp(screen)
        }
        return found()
    }

    /** A text on the window that contains [text]. */
    private fun onScreen(screen: Activity, text: String) = views(screen.window.decorView, TextView::class.java)
        .any { it.isShown && it.text.contains(text) && it.getGlobalVisibleRect(android.graphics.Rect()) }

    private fun texts(v: View) = views(v, TextView::class.java).map { it.text.toString() }

    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    /** The order list as MyAccountFragment's order buttons open it (type 0 processing, 1 completed). */
    private fun orderList(type: Int) = Robolectric.buildActivity(OrderListActivity::class.java,
        Intent(app, OrderListActivity::class.java).putExtra("EXTRA_ORDER_LIST_TYPE", type)).setup().get()

    @Test
    fun orderListShowsTheUsersOrders() {
        signIn("amy@example.com")
        val list = orderList(0)
        assertTrue(texts(list.window.decorView).toString(), shows(list, "SO880001"))
    }

    @Test
    fun noOrdersShowsTheEmptyState() {
        signIn("ben@example.com")
        val list = orderList(1)
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("Order.listCurrentUserPaidOrder") })
        assertTrue(shows(list, app.getString(R.string.order_list_empty_record)))
        assertFalse(texts(list.window.decorView).any { it.contains("SO88") })
    }

    @Test
    fun theCompletedTabListsTheCompletedOrders() {
        signIn("amy@example.com")
        val list = orderList(0)
        assertTrue(shows(list, "SO880001"))
        assertEquals(2, list.binding.tabs.tabCount)
        val shown = { views(list.window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() } }
        assertTrue(Finger.tap(list.window.decorView, app.getString(R.string.order_list_tab_completed)))
        assertTrue(texts(list.window.decorView).toString(), Boot.waitFor { shown().any { it.contains("SO880002") } && shown().none { it.contains("SO880001") } })
        // And back to the processing tab.
        assertTrue(Finger.tap(list.window.decorView, app.getString(R.string.order_list_tab_processing)))
        assertTrue(texts(list.window.decorView).toString(), Boot.waitFor { shown().any { it.contains("SO880001") } && shown().none { it.contains("SO880002") } })
    }

    @Test
    fun aCancelledOrderMovesToTheCompletedListAsCancelled() {
        signIn("amy@example.com")
        val list = orderList(1)
        assertTrue(shows(list, "SO880002"))
        // The deep-link screen's cancel dialog asks the order view model to cancel the order of the link.
        val result = list.getViewModel(OrderViewModel::class.java).cancelOrderWithId(880001)
        assertTrue(Boot.waitFor { result.value?.status == ResultStatus.SUCCESS })
        assertTrue(Boot.backend().requests.any { it.contains("cancelCurrentUserOrder") && it.contains("880001") })
        val completed = orderList(1)
        assertTrue(texts(completed.window.decorView).toString(), shows(completed, "SO880001") && shows(completed, "Cancelled"))
        // A cancelled order can't be cancelled again.
        val again = list.getViewModel(OrderViewModel::class.java).cancelOrderWithId(880001)
        assertTrue(Boot.waitFor { again.value?.status == ResultStatus.ERROR })
    }

    /** Taps the details of the list row showing [sn] and starts the detail screen the app asks for. */
    private fun openDetail(list: Activity, sn: String): OrderDetailActivity {
        assertTrue(shows(list, "SO88"))
        val rows = views(list.window.decorView, RecyclerView::class.java).first()
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(sn) } } }
        // A row further down the list is swiped up to.
        assertTrue(texts(list.window.decorView).toString(), swipeUntil(list) { row()?.let { Finger.tap(it.requireViewById<View>(R.id.details_container)) } == true })
        val next = shadowOf(list).nextStartedActivity
        return Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().get()
    }

    @Test
    fun orderDetailShowsItsTotalAndItems() {
        signIn("amy@example.com")
        val detail = openDetail(orderList(0), "SO880001")
        assertTrue(shows(detail, "SO880001"))
        // The total stands in the summary below the order's details.
        val zmiles = app.getString(R.string.order_detail_label_zmile, 112)
        assertTrue(texts(detail.window.decorView).toString(), swipeUntil(detail) { onScreen(detail, "142.3") && onScreen(detail, zmiles) })
        // Items, subtotal, stair fee, Z-miles and total: each a row of its own, with its own value.
        val rows = listOf(R.string.shopping_cart_preview_title_cart_item to "\$112.30", R.string.order_detail_label_subtotal to "\$112.30", R.string.order_detail_label_stair_fee to "\$20.00",
            R.string.order_detail_label_total to "\$142.30").map { (label, value) -> listOf(app.getString(label), value) } + listOf(listOf(zmiles))
        for (row in rows) assertEquals(row, texts(Finger.find(detail.window.decorView, row[0])!!.parent as View))
        assertTrue(Finger.tap(detail.binding.tabLayout.getTabAt(1)!!.view))
        assertTrue(texts(detail.window.decorView).toString(), shows(detail, "Rolled Oats 1kg") && shows(detail, "Whole Milk 2L"))
        // Each product's row ends with its line's subtotal (two bags of oats at 39.90).
        assertTrue(texts(detail.window.decorView).toString(), onScreen(detail, "\$79.80") && onScreen(detail, "\$32.50"))
    }

    @Test
    fun reorderPutsTheOrdersItemsInTheCart() {
        signIn("amy@example.com")
        val detail = openDetail(orderList(0), "SO880001")
        assertTrue(Finger.tap(detail.binding.tabLayout.getTabAt(1)!!.view))
        assertTrue(shows(detail, "Rolled Oats 1kg"))
        // The button follows the order's products.
        assertTrue(swipeUntil(detail) { detail.findViewById<View>(R.id.add_all_to_cart_button)?.let { Finger.tap(it) } == true })
        val key = AppPreferences.getSessionKey()!!
        assertTrue(Boot.waitFor { Boot.backend().cartQty(key, 101) == 2L && Boot.backend().cartQty(key, 102) == 1L })
        assertTrue(Boot.backend().calls.contains("Cart.addProductFromOrder"))
    }

    @Test
    fun receiptDownloadSavesTheOrdersReceipt() {
        signIn("amy@example.com")
        val detail = openDetail(orderList(0), "SO880001")
        assertTrue(shows(detail, "SO880001"))
        // The receipt link stands below the order's details and summary.
        assertTrue(swipeUntil(detail) { detail.findViewById<View>(R.id.download_receipt_tv)?.let { Finger.tap(it) } == true })
        val file = java.io.File(detail.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "receipt-SO880001.txt")
        assertTrue(Boot.waitFor { file.exists() })
        assertTrue(file.readText().contains("Total 142.3"))
        // The summary's underlined link downloads it too.
        file.delete()
        assertTrue(swipeUntil(detail) { detail.findViewById<View>(R.id.tv_stair_fee_title)?.let { Finger.tap(it) } == true })
        assertTrue(Boot.waitFor { file.exists() })
    }

    /** Cara's just-created delivery order SO880003 (its time may still change), from her order list. */
    private fun createdOrder(): OrderDetailActivity {
        signIn("cara@example.com")
        val detail = openDetail(orderList(0), "SO880003")
        assertTrue(shows(detail, "SO880003"))
        return detail
    }

    @Test
    fun aNewDeliveryTimeChosenForTheOrderReachesTheServer() {
        val detail = createdOrder()
        assertTrue(Finger.tap(detail.window.decorView, app.getString(R.string.change_delivery_timeslot_bottom_button)))
        val change = Robolectric.buildActivity(ChangeDeliveryTimeSlotActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The order's slots: three days of three.
        val slots = { views(change.window.decorView, TimeSlotView::class.java) }
        assertTrue("server got ${Boot.backend().calls}", Boot.waitFor { slots().size == 9 })
        // The order's information: each label beside its own value.
        val row = { label: Int -> texts(Finger.find(change.window.decorView, app.getString(label))!!.parent as View) }
        assertEquals(listOf(app.getString(R.string.order_detail_delivery_address), "Harbour Tower, 1 Harbour Road"), row(R.string.order_detail_delivery_address))
        assertEquals(listOf(app.getString(R.string.order_detail_delivery_date), "2026-12-16 (Wed) 14:00-18:00"), row(R.string.order_detail_delivery_date))
        // The last day's 19:00-22:00, below the list's fold on a short screen: swiped up to.
        val slot = slots().last { texts(it).any { t -> t.startsWith("19:00") } }
        assertTrue(swipeUntil(change) { Finger.tap(views(slot, View::class.java).first { it.hasOnClickListeners() }) })
        assertTrue(Finger.tap(change.binding.actionButton.mBinding.container))
        val sent = { Boot.backend().requests.lastOrNull { it.contains("submitOrderForUpdateTimeslot") }?.let { JSONObject(it).getJSONObject("args") } }
        assertTrue(Boot.waitFor { sent() != null })
        assertEquals(880003, sent()!!.getInt("order_id"))
        assertEquals(19 * 3600L, sent()!!.getLong("delivery_time_start") - sent()!!.getLong("delivery_date"))
        assertEquals(22 * 3600L, sent()!!.getLong("delivery_time_end") - sent()!!.getLong("delivery_date"))
        // The screen closes on the stand-in's page for the order, which names its new time.
        assertTrue(Boot.waitFor { change.isFinishing })
        val page = shadowOf(change).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val url = shadowOf(views(web.window.decorView, android.webkit.WebView::class.java).first()).lastLoadedUrl
        assertEquals(app.getString(R.string.domain_url) + "/order/SO880003/updateTimeslot", url)
        val html = java.net.URL(url).readText()
        assertTrue(html, "SO880003" in html && "19:00-22:00" in html)
        // Back from the page to the home screen, and to the order again: its new time, and its time can't change again.
        web.onBackPressed()
        assertEquals(com.selmevan.app.module.main.ui.activity.MainActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
        val again = openDetail(orderList(0), "SO880003")
        assertTrue(swipeUntil(again) { views(again.window.decorView, TextView::class.java).any { it.isShown && it.width > 0 && "19:00-22:00" in it.text } })
        Finger.tap(again.window.decorView, app.getString(R.string.change_delivery_timeslot_bottom_button))
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    fun theOrderDetailsOtherTapsOpenWhatTheyName() {
        val detail = createdOrder()
        val opened = { screen: Activity -> shadowOf(screen).nextStartedActivity.let { it.component!!.className to (it.getStringExtra("EXTRA_ORDER_SN") ?: it.getStringExtra("EXTRA_WEB_VIEW_URL")) } }
        val order = { sn: String -> OrderDetailActivity::class.java.name to sn }
        // The arrow beside the order number: this order's detail.
        assertTrue(Finger.tap(detail.requireViewById<View>(R.id.ic_more_items_into_order)))
        assertEquals(order("SO880003"), opened(detail))
        // The shop's name: its contact sheet, under the order number.
        assertTrue(swipeUntil(detail) { Finger.tap(detail.window.decorView, "Selmevan") })
        val sheet = ShadowDialog.getLatestDialog()
        val sheetTexts = texts(sheet.window!!.decorView).joinToString("|")
        assertTrue(sheetTexts, sheet.isShowing && "Selmevan" in sheetTexts && "SO880003" in sheetTexts)
        sheet.dismiss()
        // The order's payment line: this order's detail too.
        assertTrue(swipeUntil(detail) { Finger.tap(detail.window.decorView, "OFFLINE") })
        assertEquals(order("SO880003"), opened(detail))
        // The split order's number: that order's detail.
        assertTrue(swipeUntil(detail) { Finger.tap(detail.window.decorView, "SO880004") })
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(order("SO880004"), next.component!!.className to next.getStringExtra("EXTRA_ORDER_SN"))
        // There the time can't change any more: the support mark opens the support page on it, the order's reminder its sheet.
        val split = Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().get()
        assertTrue(shows(split, "SO880004"))
        assertTrue(swipeUntil(split) { Finger.tap(split.requireViewById<View>(R.id.shipping_image_view)) })
        assertEquals(WebViewActivity::class.java.name to "/contact-us/delivery-time", opened(split))
        assertTrue(swipeUntil(split) { Finger.tap(split.window.decorView, "Show your QR code at the counter") })
        assertTrue(ShadowDialog.getLatestDialog().let { it.isShowing && texts(it.window!!.decorView).any { t -> "SO880004" in t } })
        // A combined order with no shop information: its combined numbers, a finger on one opens that order.
        val combined = openDetail(orderList(0), "SO880011")
        assertTrue(texts(combined.window.decorView).toString(), shows(combined, "SO880011") && swipeUntil(combined) { Finger.tap(combined.window.decorView, "SO880012") })
        assertEquals(order("SO880012"), opened(combined))
        // A drop-shipping vendor's order: its support text link opens the support page for the delivery time.
        val merchant = openDetail(orderList(0), "SO880013")
        assertTrue(texts(merchant.window.decorView).toString(), shows(merchant, "SO880013") && swipeUntil(merchant) { Finger.tap(merchant.window.decorView, app.getString(R.string.order_detail_merchant_support)) })
        assertEquals(WebViewActivity::class.java.name to "/contact-us/delivery-time", opened(merchant))
    }

    /** The rating screen as MyAccountFragment opens it; taps the unrated row of [name] and starts the review screen the app asks for. */
    private fun openReview(name: String): Pair<ProductRatingActivity, ProductRatingReviewActivity> {
        signIn("amy@example.com")
        val screen = Robolectric.buildActivity(ProductRatingActivity::class.java, Intent(app, ProductRatingActivity::class.java)).setup().get()
        assertTrue(texts(screen.window.decorView).toString(), shows(screen, name))
        val rows = views(screen.window.decorView, RecyclerView::class.java).flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
        assertTrue(Finger.tap(rows.first { texts(it).contains(name) }, name))
        val next = shadowOf(screen).nextStartedActivityForResult
        assertEquals(10002, next.requestCode)
        return screen to Robolectric.buildActivity(ProductRatingReviewActivity::class.java, next.intent).setup().get()
    }

    @Test
    fun ratingAProductSendsStarsAndCommentAndShrinksTheUnratedList() {
        val (screen, review) = openReview("Jasmine Rice 5kg")
        assertTrue(Finger.tap(review.binding.ratingBar))
        assertEquals(3f, review.binding.ratingBar.rating)
        type(review.binding.commentInput, "Fluffy rice")
        Boot.waitFor(1) { false }
        assertFalse(review.isFinishing)
        assertTrue(Finger.tap(review.binding.submitButton.mBinding.container))
        assertTrue(Boot.waitFor { review.isFinishing })
        assertTrue(Boot.backend().requests.any { it.contains("createReview") && it.contains("\"rating\":3") && it.contains("Fluffy rice") })
        shadowOf(screen).receiveResult(Intent(app, ProductRatingReviewActivity::class.java), Activity.RESULT_OK, shadowOf(review).resultIntent)
        assertTrue(Boot.waitFor { !texts(screen.window.decorView).contains("Jasmine Rice 5kg") })
        assertTrue(texts(screen.window.decorView).contains("Hand Cream 50ml"))
        // The rated tab, under its count, lists it.
        assertTrue(Boot.waitFor { Finger.tap(screen.window.decorView, app.getString(R.string.product_rating_rated_count, 1)) })
        assertTrue(Boot.waitFor { texts(screen.window.decorView).contains("Jasmine Rice 5kg") })
    }

    @Test
    fun reviewWithoutStarsIsNotSent() {
        val (_, review) = openReview("Jasmine Rice 5kg")
        type(review.binding.commentInput, "No stars")
        Boot.waitFor(1) { false }
        assertTrue(Finger.tap(review.binding.submitButton.mBinding.container))
        Boot.waitFor(2) { false }
        assertFalse(Boot.backend().calls.contains("Review.createReview"))
        assertFalse(review.isFinishing)
    }

    @Test
    fun ratingACompletedOrderMarksItRated() {
        signIn("amy@example.com")
        val list = orderList(1)
        assertTrue(shows(list, "SO880002"))
        val rows = views(list.window.decorView, RecyclerView::class.java).first()
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).any { t -> t.contains("SO880002") } } }
        assertTrue(Finger.tap(row().requireViewById<View>(R.id.order_button_container)))
        val next = shadowOf(list).nextStartedActivityForResult
        val rating = Robolectric.buildActivity(OrderRatingActivity::class.java, next.intent).setup().get()
        assertTrue(Boot.waitFor { Boot.backend().calls.contains("Order.getCurrentUserPaidOrder") })
        Boot.waitFor(1) { false }
        assertTrue(Finger.tap(rating.binding.ratingBarOne))
        assertTrue(Finger.tap(rating.binding.ratingBarTwo))
        assertEquals(3f, rating.binding.ratingBarOne.rating)
        assertEquals(3f, rating.binding.ratingBarTwo.rating)
        type(rating.binding.commentInput, "On time")
        Boot.waitFor(1) { false }
        assertFalse(rating.isFinishing)
        assertTrue(Finger.tap(rating.binding.submitButton.mBinding.container))
        assertTrue(Boot.waitFor { rating.isFinishing })
        assertTrue(Boot.backend().requests.any { it.contains("ratingOrderService") && it.contains("On time") && it.contains("\"delivery_delivery_service\":3") })
        shadowOf(list).receiveResult(next.intent, Activity.RESULT_OK, shadowOf(rating).resultIntent)
        assertTrue(Boot.waitFor { texts(row()).contains(app.getString(R.string.order_list_is_rated)) })
    }
}
