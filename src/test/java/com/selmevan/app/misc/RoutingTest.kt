/*
 * Checks where taps and links lead once the app has booted through Boot: the bottom tabs and the
 * analytics posts they trigger, the notification list, shop and campaign deep links, and info rows
 * that open pages in WebViewActivity. Robolectric does not run a started screen by itself, so
 * startNext builds the last one requested from its intent, and a test can follow a chain of
 * screens. views walks a view tree for widgets of one type. followLink gives a URL to a page's
 * WebViewClient as if it had been tapped. signIn logs in through LoginActivity's own view model.
 */
package com.selmevan.app.misc

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.module.account.ui.activity.AboutUsActivity
import com.selmevan.app.module.account.ui.activity.ContactUsActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.NotificationActivity
import com.selmevan.app.module.account.ui.activity.ShoppingGuideActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.productdetail.shelflife.VendorInfoBottomSheet
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots and signs in through the login screen's own request. */
    private fun signIn(email: String) {
        Boot.toMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // A by-lazy property keeps its Lazy in the hidden field loginViewModel$delegate, so
        // reflection reads it there. Taking value creates the view model if the screen has not yet
        // done so.
        val vm = LoginActivity::class.java.getDeclaredField("loginViewModel\$delegate").apply { isAccessible = true }.get(login) as Lazy<*>
        (vm.value as CheckoutViewModel).updateStatus(LoginRequest(email = email, password = "secret123"))
        // check fails with the backend's call record as its message when the app's login flag
        // never turns on.
        check(Boot.waitFor { AppPreferences.isLogin }) { "no login: ${Boot.backend().calls}" }
    }

    /**
     * Depth-first, parent before children: the view itself if it has the type, then each child's
     * matches in child order. So first() gives the topmost match in tree order.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    /** Starts the screen the app asked for last, as Android would. */
    private fun startNext(): AppCompatActivity {
        // Taking the intent removes it from the queue, so a second call gets the request after it.
        val next = shadowOf(app).nextStartedActivity
        // The cast is unchecked. The class comes from the intent's component name, and every
        // screen followed here is expected to be an AppCompatActivity.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<AppCompatActivity>, next).setup().get()
    }

    @Test
    fun tabTapGoesThroughTheTagManagerToTheClickTag() {
        val main = Boot.toMainScreen() as MainActivity
        // Cleared after boot, so only the posts caused by the tap are searched.
        Boot.backend().analytics.clear()
        // Child 0 of the bottom navigation is its menu view, and that menu's child 0 is the first
        // tab.
        assertTrue(Finger.tap((main.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(0)))
        // The click tag's hit, then the common tag that posts it with the device values.
        assertTrue("${Boot.backend().analytics}", Boot.waitFor(10) { Boot.backend().analytics.any { it.contains("header") } })
        // The first post that mentions header is parsed as JSON. lang sits at its top and the
        // click details sit in the nested hit object.
        val post = JSONObject(Boot.backend().analytics.first { it.contains("header") })
        assertEquals("en", post.getString("lang"))
        val hit = post.getJSONObject("hit")
        assertEquals("click", hit.getString("hit"))
        assertEquals("header", hit.getString("grp"))
        assertEquals("home", hit.getString("loc"))
    }

    @Test
    fun tabTapPostsTheScreenResolutionAsWidthByHeightAndTheAndroidVersionAsItIs() {
        val main = Boot.toMainScreen() as MainActivity
        Boot.backend().analytics.clear()
        assertTrue(Finger.tap((main.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(0)))
        assertTrue("${Boot.backend().analytics}", Boot.waitFor(10) { Boot.backend().analytics.any { it.contains("header") } })
        val post = JSONObject(Boot.backend().analytics.first { it.contains("header") })
        val metrics = app.resources.displayMetrics
        // Expected value built from the emulated display as width, x, height, so the check holds
        // at any Robolectric screen size.
        assertEquals("${metrics.widthPixels}x${metrics.heightPixels}", post.getString("sr"))
        // The OS version is posted as Build.VERSION.RELEASE, unchanged.
        assertEquals(android.os.Build.VERSION.RELEASE, post.getString("osVersion"))
    }

    @Test
    fun clubTabForAGuestOpensTheClubIntroductionAndKeepsTheTab() {
        val main = Boot.toMainScreen() as MainActivity
        shadowOf(app).clearNextStartedActivities()
        // The third tab (index 2), tapped by a guest, who is not signed in after boot alone.
        assertTrue(Finger.tap((main.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(2)))
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The web view gets a bare path here, with no host or language segment.
        assertEquals("/zmile-club", page.getStringExtra("EXTRA_WEB_VIEW_URL"))
        // The selection stays on home, so the tap opened a page without switching tabs.
        assertEquals(R.id.action_home, main.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun notificationTapMarksItClickedAndOpensItsLink() {
        signIn("ben@example.com")
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, Intent(app, NotificationActivity::class.java)).setup().get()
        // The first RecyclerView in the window holds the notification rows.
        val rows = views(screen.window.decorView, RecyclerView::class.java).first()
        // The three notifications and the load-more row.
        assertTrue(Boot.waitFor { rows.adapter!!.itemCount == 4 && rows.childCount > 0 })
        shadowOf(app).clearNextStartedActivities()
        assertTrue(Finger.tap(rows.getChildAt(0)))
        // The backend records the click before the test follows the link the row asked for.
        assertTrue(Boot.waitFor { Boot.backend().noticesClicked.values.any { 31L in it } })
        // The row's tap asked for the link handler. Building it here lets it ask, in turn, for the
        // product page.
        val handler = startNext()
        assertEquals(DeepLinksHandlerActivity::class.java, handler.javaClass)
        // peek leaves the intent queued, so the next line can still take and check it.
        assertTrue("${Boot.backend().calls}", Boot.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnknownCampaignLinkClosesTheHandler() {
        Boot.toMainScreen()
        // The link opened while the app runs (the handler is not its task's root).
        val controller = Robolectric.buildActivity(DeepLinksHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("selmevan://app/en/campaign/no-such-campaign")))
        // Not the task root, so the link counts as opened while the app runs and does not go
        // through the splash screen.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val handler = controller.setup().get()
        // The handler must close by itself. The next line shows it asked the backend about the
        // link first.
        assertTrue("${Boot.backend().calls}", Boot.waitFor { handler.isFinishing })
        assertTrue(Boot.backend().calls.contains("Url.getAppHandlingByUrl"))
    }

    @Test
    fun aShopLinkListsThatShopsProductsAndNamesItsVendor() {
        Boot.toMainScreen()
        shadowOf(app).clearNextStartedActivities()
        val controller = Robolectric.buildActivity(DeepLinksHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("selmevan://app/en/shop/group/petal-beauty")))
        shadowOf(controller.get()).setIsTaskRoot(false)
        controller.setup()
        // Polled with peek, so startNext below can still take the request.
        assertTrue("${Boot.backend().calls}", Boot.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val page = startNext() as CategoryActivity
        // The shop's two products; another shop's product of the same category stays out.
        assertTrue(Boot.waitFor { Finger.find(page.window.decorView, "Petal Hand Cream 50ml") != null })
        // The count text is formatted with 2, the shop's product count, so the line must match
        // exactly.
        assertTrue(Finger.find(page.window.decorView, app.getString(R.string.search_total_product_count, 2)) != null)
        // The shop's title icon opens the sheet of the vendor behind the shop.
        assertTrue(Boot.waitFor { page.productShopViewModel.productShop.value?.data != null })
        assertTrue(Finger.tap(page.binding.categoryTitleIcon))
        // A local function, so each poll looks the fragment up again by its tag once it has been
        // added.
        fun sheet() = page.supportFragmentManager.findFragmentByTag(VendorInfoBottomSheet.TAG) as? VendorInfoBottomSheet
        // The sheet must be added and its subtitle must begin with the vendor's name.
        assertTrue(Boot.waitFor { sheet()?.isAdded == true && sheet()!!.binding.subtitleText.text.toString().startsWith("Petal Trading Ltd") })
    }

    @Test
    fun infoRowsOpenTheirPageInTheWebView() {
        Boot.toMainScreen()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, Intent(app, AboutUsActivity::class.java)).setup().get()
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, Intent(app, ContactUsActivity::class.java)).setup().get()
        val guide = Robolectric.buildActivity(ShoppingGuideActivity::class.java, Intent(app, ShoppingGuideActivity::class.java)).setup().get()
        // Each row is paired with the path expected after the domain_url resource once that row is
        // tapped.
        val rows = listOf(
            about.binding.titleView to "/en/about-us",
            contact.binding.commentToSelmevan to "/en/contact-us",
            guide.binding.tvFaq to "/en/faq",
            // a static page: its whole address, as given
            contact.binding.tvBeOurSupplier to "/en/contact-us/supplier")
        for ((row, path) in rows) {
            // Cleared each round, so startNext takes the page this row opened and not one from an
            // earlier row.
            shadowOf(app).clearNextStartedActivities()
            assertTrue(Finger.tap(row))
            val page = startNext()
            assertEquals(WebViewActivity::class.java, page.javaClass)
            val web = views(page.window.decorView, WebView::class.java).first()
            // The loaded address is domain_url plus the row's path, with nothing added after it.
            assertEquals(app.getString(R.string.domain_url) + path, shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun backOnAnInfoPageLeavesItAndAProductLinkInThePageOpensTheProduct() {
        val page = openFaq()
        val web = views(page.window.decorView, WebView::class.java).first()
        // A link to a product inside the page goes to the link handler, which opens the product page and closes.
        val link = Uri.parse(app.getString(R.string.domain_url) + "/en/product/rolled-oats-1kg")
        // followLink returns what shouldOverrideUrlLoading returns. true means the page's client
        // handled the link instead of letting the web view load it.
        assertTrue(followLink(web, link))
        val handler = startNext()
        assertEquals(DeepLinksHandlerActivity::class.java, handler.javaClass)
        assertTrue("${Boot.backend().calls}", Boot.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The handler has finished after starting the product page.
        assertTrue(handler.isFinishing)
        // Back on the page (no payment page) leaves it without the payment exit dialog.
        page.onBackPressed()
        assertTrue(page.isFinishing)
        // No dialog may be showing, so back left the page directly.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun anInternalPageLinkWithAQueryKeepsItAndGetsTheAppFlagAfterIt() {
        val web = views(openFaq().window.decorView, WebView::class.java).first()
        // A link in the page to another of the site's pages (no app route) that has its own query.
        val link = Uri.parse(app.getString(R.string.domain_url) + "/en/contact-us?topic=delivery")
        assertTrue(followLink(web, link))
        // The link keeps its own query, and the client appends webview=android with an ampersand
        // because a question mark is already there. The web view then loads that address itself.
        assertEquals("$link&webview=android", shadowOf(web).lastLoadedUrl)
    }

    /** The FAQ page, opened by a finger from the shopping guide. */
    private fun openFaq(): AppCompatActivity {
        // The page comes from the intent the shopping guide builds, not one made by hand here.
        Boot.toMainScreen()
        val guide = Robolectric.buildActivity(ShoppingGuideActivity::class.java, Intent(app, ShoppingGuideActivity::class.java)).setup().get()
        shadowOf(app).clearNextStartedActivities()
        assertTrue(Finger.tap(guide.binding.tvFaq))
        return startNext()
    }

    /** A link in the page, tapped: what the page's web view client does with it. */
    private fun followLink(web: WebView, link: Uri) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        // Only the URL matters to the page's client. The other answers describe a main-frame GET
        // made by a user gesture, with no redirect and no headers.
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}
