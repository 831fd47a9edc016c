/*
 * Drives the app under Robolectric against the backend that Boot starts, covering push
 * notifications, deep-link routing, the queue screen and the maintenance dialog. Each test brings
 * up only what it needs through Boot (providers, backend, or the whole way to the main screen),
 * then acts and polls with Boot.waitFor, because routing and server answers arrive asynchronously.
 * Deep links enter through DeepLinksHandlerActivity, built by openLink or routed. Each test reads
 * where a link led from the next started activity in the Robolectric shadows. Boot.stop runs after
 * every test.
 */
package com.selmevan.app.misc

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.firebaseService.FirebaseMessagingService
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.queue.QueueWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MiscTest {
    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun stopServer() = Boot.stop()

    /**
     * A getter, so each use reads the application of the running test's Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A deep link opened from outside while the app runs (the handler is not its task's root). */
    private fun openLink(link: String): DeepLinksHandlerActivity {
        // The link travels as the data of an ACTION_VIEW intent, the way another app or a browser
        // would deliver it.
        val controller = Robolectric.buildActivity(DeepLinksHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Set before setup so the handler already counts as not the task root when its creation
        // code runs. The not-running case further down leaves this flag alone and is sent to the
        // splash screen instead.
        shadowOf(controller.get()).setIsTaskRoot(false)
        return controller.setup().get()
    }

    @Test
    fun pushMessageShowsNotificationAndTapCarriesItsLink() {
        // Only providers and backend are started, not the main screen, so the message arrives with
        // no activity open.
        Boot.providers()
        Boot.backend()
        val link = "selmevan://app/en/product/rolled-oats-1kg"
        // The gcm.n.* extras form the notification's title and body. The rest are data fields, and
        // deep_link is what the tap must carry on.
        val message = Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.n.title", "Weekend sale").putExtra("gcm.n.body", "Oats half price")
            .putExtra("type", "PRODUCT").putExtra("deep_link", link).putExtra("notification_id", "7")
        // startCommand(0, 1) hands the message to the service as a start with flags 0 and start id
        // 1.
        Robolectric.buildService(FirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification may be posted asynchronously, so this polls for up to 10 seconds
        // instead of checking once.
        assertTrue(Boot.waitFor(10) { manager.allNotifications.isNotEmpty() })
        val notification = manager.allNotifications[0]
        assertEquals("Weekend sale", shadowOf(notification).contentTitle)
        // Sending the notification's PendingIntent plays the user's tap.
        notification.contentIntent.send()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so the lambda keeps it
        // in next instead of reading again.
        assertTrue(Boot.waitFor(10) { next = shadowOf(app).nextStartedActivity; next != null })
        // The tap reopens the app through the splash screen, which receives the original link
        // under EXTRA_DEEP_LINK_EXTERNAL_URI.
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        assertEquals(link, next!!.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
    }

    @Test
    fun unknownLinkClosesWithoutRouting() {
        Boot.toMainScreen()
        // Drops the starts made while booting, so only what the handler starts can be seen.
        shadowOf(app).clearNextStartedActivities()
        val handler = openLink("selmevan://app/en/nowhere/123")
        // The condition never holds, so this waits the whole 3 seconds and gives the handler time
        // to act before the checks.
        Boot.waitFor(3) { false }
        assertTrue(handler.isFinishing)
        assertNull(shadowOf(handler).nextStartedActivity)
    }

    /** The screen that [link], opened while the app runs, starts (null when none within [seconds]). */
    private fun routed(link: String, seconds: Int = 10): Intent? {
        // Cleared first so a start left over from booting or an earlier link is not mistaken for
        // this link's route.
        shadowOf(app).clearNextStartedActivities()
        val handler = openLink(link)
        var next: Intent? = null
        // Stops at the first start. If the wait runs out, next stays null and so does the result.
        Boot.waitFor(seconds) { next = shadowOf(handler).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun deepLinksOpenTheScreensTheyName() {
        Boot.toMainScreen()
        // The last entry is a web address on the server_url host rather than the custom scheme,
        // and it must reach the web view.
        val routes = listOf(
            "selmevan://app/en/product/rolled-oats-1kg" to ProductDetailActivity::class.java,
            "selmevan://app/en/category/group/breakfast" to CategoryActivity::class.java,
            "selmevan://app/en/promotion/1001" to PromotionActivity::class.java,
            "selmevan://app/en/checkout/cart" to ShoppingCartActivity::class.java,
            app.getString(com.selmevan.app.R.string.server_url) + "/en/article/article_FAQ" to WebViewActivity::class.java)
        for ((link, screen) in routes) {
            // CATEGORY_BROWSABLE makes the package manager resolve the link as a browser would.
            // This checks that the manifest's filters send it to the handler, apart from where the
            // handler then routes it.
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(link, DeepLinksHandlerActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
            // The link is the assertion message, so a failure names the route that broke.
            assertEquals(link, screen.name, routed(link)?.component?.className)
        }
    }

    @Test
    fun linkToAProductTheShopDoesNotHaveOpensNothing() {
        Boot.toMainScreen()
        // Only 5 seconds here: no screen is expected, so the whole span is spent. The call record
        // then proves the product was looked up by its URL key and not dropped before asking.
        assertNull(routed("selmevan://app/en/product/no-such-product", 5))
        assertTrue(Boot.backend().calls.contains("Product.getProductByUrlKey"))
    }

    @Test
    fun linkOpenedWhileTheAppIsNotRunningGoesThroughTheSplashScreen() {
        Boot.providers()
        val link = "selmevan://app/en/promotion/1001"
        // Unlike openLink, the task-root flag is left untouched, which makes this the case of a
        // link opened with no app running.
        val handler = Robolectric.buildActivity(DeepLinksHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Read without waiting: the hand-off to the splash screen must already have happened
        // during setup.
        val next = shadowOf(handler).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI"))
        assertTrue(handler.isFinishing)
    }

    @Test
    fun fullQueueShowsTheQueueScreen() {
        // With no room in the queue, booting must end on the queue screen. The finally restores
        // Int.MAX_VALUE, so the full queue does not outlive this test even when the assertion
        // fails.
        Boot.backend().queueRoom = 0
        try {
            // toMainScreen returns whichever screen booting ended on.
            val screen = Boot.toMainScreen()
            assertEquals(QueueWebViewActivity::class.java, screen.javaClass)
        } finally {
            Boot.backend().queueRoom = Int.MAX_VALUE
        }
    }

    @Test
    fun productLinkOpensTheProductPageWithTheLinkAndClosesTheHandler() {
        Boot.toMainScreen()
        val link = "selmevan://app/en/product/rolled-oats-1kg"
        shadowOf(app).clearNextStartedActivities()
        val handler = openLink(link)
        var next: Intent? = null
        // Without a seconds argument, Boot.waitFor uses its own default span.
        assertTrue(Boot.waitFor { next = shadowOf(handler).nextStartedActivity; next != null })
        assertEquals(ProductDetailActivity::class.java.name, next!!.component!!.className)
        // The product page receives the numeric product ID the backend gave for the URL key. The
        // link itself goes along as the tracking URL.
        assertEquals(101, next!!.getIntExtra("EXTRA_PRODUCT_ID", 0))
        assertEquals(link, next!!.getStringExtra("EXTRA_DATA_TRACKING_URL"))
        assertTrue(handler.isFinishing)
    }

    @Test
    fun campaignLinksAreAnsweredFromTheLinkAndCategoryPathsFindTheirCategory() {
        Boot.toMainScreen()
        // A campaign link has no screen of its own, so the handler asks the backend through
        // Url.getAppHandlingByUrl. This campaign's answer is an article, opened in the web view
        // with webview=android added.
        val page = routed("selmevan://app/en/campaign/summer-picks")!!
        assertTrue(Boot.backend().calls.contains("Url.getAppHandlingByUrl"))
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(app.getString(com.selmevan.app.R.string.server_url) + "/en/article/summer-picks?webview=android", page.getStringExtra("EXTRA_WEB_VIEW_URL"))
        // Another campaign's answer points outside the app, so a plain ACTION_VIEW for that
        // address is started instead.
        val outside = routed("selmevan://app/en/campaign/partner-week")!!
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://partner.example.com/week", outside.dataString)
        // A category path with extra segments (all/groceries/breakfast) still reaches the category
        // screen.
        assertEquals(CategoryActivity::class.java.name, routed("selmevan://app/en/category/all/groceries/breakfast")?.component?.className)
    }

    @Test
    fun backLeavesTheHandlerAfterACampaignTaggedLinkIsAnswered() {
        Boot.toMainScreen()
        shadowOf(app).clearNextStartedActivities()
        // A tagged link opens the cart over the main screen and leaves the handler open.
        val handler = openLink("selmevan://app/en/checkout/cart?utm_term=spring&utm_campaign=newsletter")
        // The message prints the backend's call record, so a timeout shows what was asked instead.
        assertTrue("${Boot.backend().calls}", Boot.waitFor { Boot.backend().calls.contains("Promotion.setSessionToAudiencePromotion") })
        // Waits out the full 3 seconds so the cart start has been made before it is read without
        // polling.
        Boot.waitFor(3) { false }
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(handler).nextStartedActivity.component!!.className)
        // The handler stays open after routing a tagged link, and only back finishes it.
        handler.onBackPressed()
        assertTrue(handler.isFinishing)
    }

    @Test
    fun underMaintenanceTheSplashShowsTheMaintenanceMessage() {
        Boot.providers()
        // Set before the splash screen starts, so its first check against the backend already sees
        // maintenance.
        Boot.backend().maintenance = true
        // An explicit launcher intent, as a tap on the app icon would send.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashScreenActivity::class.java.name)
        Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup()
        assertTrue(Boot.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The message is looked for in the dialog's own window, not the activity's view tree.
        assertNotNull(Finger.find(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.maintenance_message)))
    }
}
