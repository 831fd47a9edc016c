/*
 * Turns app events into analytics hits and fires them one at a time through a shared queue of
 * actions. Every fire method ends in sendHit, which pairs the hit with a CommonHit holding user,
 * device and screen data and queues two actions: fire the hit, then fire the common hit, each
 * followed by a GTM log. enqueue starts draining only when nothing is sending, and each later
 * action runs only once onQueueDrained is called after the previous one finishes.
 * initScreenResolution must run before the first sendHit, because the resolution field is
 * lateinit.
 */
package com.selmevan.app.analytics

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import com.selmevan.app.analytics.hit.CommonHit
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.analytics.hit.GenericInputHit
import com.selmevan.app.analytics.hit.Hit
import com.selmevan.app.analytics.hit.RegistrationHit
import com.selmevan.app.analytics.hit.ScreenViewHit
import com.selmevan.app.gtm.IsNewArrayProvider
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.AnalyticsTracker as GtmHelper
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

object AnalyticsTracker {

    /**
     * Pending fire actions in arrival order; the concurrent queue allows adds and polls from
     * different threads without locking.
     */
    private val hitQueue: Queue<() -> Unit> = ConcurrentLinkedQueue()
    /**
     * Set by initScreenResolution; reading it in sendHit before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenResolution: String
    /**
     * True from the moment an action is started until onQueueDrained finds the queue empty; while
     * true, enqueue only adds.
     */
    private var isSending: Boolean = false

    fun enqueue(action: () -> Unit) {
        hitQueue.add { action() }
        // With an empty queue and isSending false, the action runs at once inside this call; a
        // second enqueue before onQueueDrained only waits in the queue.
        if (!isSending) drainQueue()
    }

    // Runs the next queued hit; onQueueDrained continues with the rest.
    private fun drainQueue() {
        isSending = true
        hitQueue.poll()?.invoke()
    }

    fun fireEcommerceProductAction(
        ecommerceProductActionHit: EcommerceProductActionHit,
        screen: String,
        scrolling: Int = 0,
        page: String? = null
    ) {
        Log.d("datatracking", "fireEcommerceProductActionHit ecommerceProductActionHit screen $screen , ${ecommerceProductActionHit.toJson2()}")
        // fire section
        ecommerceProductActionHit.sku?.forEachIndexed { index, skuHit ->
            enqueue {
                IsNewArrayProvider.setValue(index == 0)
                skuHit.fire()
                GtmHelper.logGtmHit(skuHit.name)
            }
        }

        sendHit(ecommerceProductActionHit, screen, scrolling, page)
    }

    fun fireGenericClick(
        genericClickHit: GenericClickHit,
        screen: String,
        scrolling: Int = 0,
        page: String? = null
    ) {
        Log.d("datatracking", "fireGenericClickHit genericClickHit ${genericClickHit.toJson()} , screen $screen , scrolling $scrolling")

        sendHit(genericClickHit, screen, scrolling, page)
    }

    fun fireGenericImpression(
        genericImpressionHit: GenericImpressionHit,
        screen: String,
        scrolling: Int = 0,
        page: String? = null
    ) {
        // Banner impressions skip the log line but are still sent.
        if (genericImpressionHit.grp != "banner") {
            Log.d("datatracking", "fireGenericImpressionHit genericImpressionHit ${genericImpressionHit.toJson()}")
        }
        sendHit(genericImpressionHit, screen, scrolling, page)
    }

    fun fireGenericInput(
        genericInputHit: GenericInputHit,
        screen: String,
        scrolling: Int = 0,
        page: String? = null
    ) {

        sendHit(genericInputHit, screen, scrolling, page)
    }

    fun fireNotification(
        messageId: Int?,
        title: String? = null,
        screen: String,
        loc: String = "notification",
        type: String = "notification",
        scrolling: Int = 0,
        page: String? = null

    ) {
        // A notification is sent as a generic click, with messageId as its id and title as its
        // text, and takes the click path including its log.
        fireGenericClick(GenericClickHit(loc, type = type, text = title, id = messageId), screen, scrolling, page)
    }

    fun fireCheckoutStep(
        step: String,
        screen: String,
        scrolling: Int = 0,
        page: String? = null
    ) {
        // A checkout step is sent as a RegistrationHit built from the step string alone.
        sendHit(RegistrationHit(step), screen, scrolling, page)
    }

    fun fireScreenView(
        screenViewHit: ScreenViewHit,
        screen: String,
        scrolling: Int = 0,
        page: String? = null
    ) {
        Log.d("datatracking", "fireScreenViewHit ScreenViewHit $screenViewHit , screen $screen , scrolling $scrolling")
        sendHit(screenViewHit, screen, scrolling, page)
    }


    /**
     * Returns the bits per pixel that PixelFormat reports for the fixed RGBA_8888 format, so the
     * value does not vary with the device's display.
     */
    private fun getScreenBitDepth(): Int {
        val pixelFormat = PixelFormat()
        PixelFormat.getPixelFormatInfo(PixelFormat.RGBA_8888, pixelFormat)
        return pixelFormat.bitsPerPixel
    }

    fun initScreenResolution(context: Context) {
        val (width, height) = AppUtils.getScreenSize(context)
        // Example: a size of 1080 by 2340 gives "1080x2340".
        screenResolution = "${width}x${height}"
    }


    /**
     * Must be called once each queued action finishes; it starts the next action, or with an empty
     * queue clears isSending so the next enqueue drains again.
     */
    fun onQueueDrained() {
        if (hitQueue.isNotEmpty()) drainQueue()
        else isSending = false
    }


    fun sendHit(hit: Hit, screen: String, scrolling: Int, page: String?) {
        val flowListId = AppPreferences.advertisingId
        // A stored id of 0 is sent as null; userSn below follows the same rule.
        val userId = if (AppPreferences.currentUserInfo.userId == 0) null else AppPreferences.currentUserInfo.userId
        val userSn = if (AppPreferences.currentUserInfo.userSn == 0) null else AppPreferences.currentUserInfo.userSn
        val lang = AppPreferences.languageCode
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // The OS release is wrapped in literal double quotes, so 13 becomes "13" with the quotes
        // included.
        val version = "\"${Build.VERSION.RELEASE}\""
        val screenBitDepth = getScreenBitDepth()

        // Arguments follow CommonHit's constructor order, with screenResolution passed in three
        // slots; user and device values are read now, when the hit is built, not when it fires.
        val commonHit = CommonHit(
            flowListId, userId, userSn, "", lang, "", "", model,
            manufacturer,
            version, "", screenResolution, screenResolution, screenResolution,
            page = page,
            screen = screen,
            screenColor = screenBitDepth,
            scrolling = scrolling
        )

        // fire section
        enqueue {
            // Runs as a queued action, after any earlier actions and before the common hit queued
            // below; the name returned by fire is the one logged.
            val gtmName = hit.fire().name
            GtmHelper.logGtmHit(gtmName)
        }
        enqueue {
            commonHit.fire()
            // Unlike the hit's own log, the common hit is logged with includeHitType set.
            GtmHelper.logGtmHit(commonHit.name, includeHitType = true)
        }
    }
}
