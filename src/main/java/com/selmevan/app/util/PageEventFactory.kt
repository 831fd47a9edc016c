/*
 * Builds tracking request bodies for two kinds of ground promotion hits: a page load and a
 * successful checkout. Both methods fill the same GroundPromotionTrackingInfo fields: the user id,
 * a screen-size string such as "1080x2340" for a 1080 by 2340 screen, the page and screen names,
 * and a colour depth. They differ only in the hit, which is either a page-load hit holding grp or
 * an order-success hit holding the order id and SKU list. The instance keeps no state, so one
 * factory can serve any number of calls.
 */
package com.selmevan.app.util

import android.content.Context
import android.graphics.PixelFormat
import com.selmevan.app.groundpromotion.GroundPromotionEcSku
import com.selmevan.app.groundpromotion.GroundPromotionOrderSuccessHit
import com.selmevan.app.groundpromotion.GroundPromotionPageLoadHit
import com.selmevan.app.groundpromotion.GroundPromotionRequestBody
import com.selmevan.app.groundpromotion.GroundPromotionTrackingInfo

class PageEventFactory() {

    // Screen size as "width x height"
    private fun screenSizeString(context: Context) = AppUtils.getScreenSize(context).let { (width, height) -> "${width}x${height}" }

    /**
     * The tracking info's uid comes from id. Page is left empty and the screen is the fixed
     * text "checkout successful".
     */
    fun createCheckoutSuccessEvent(
        ctx: Context,
        id: Int,
        orderId: String,
        skuList: List<GroundPromotionEcSku>,
        accountId: Int = 0
    ): GroundPromotionRequestBody {

        val screenSize = screenSizeString(ctx)

        val pixelDepth = getPixelDepth()
        val groundPromotionOrderSuccessHit = GroundPromotionOrderSuccessHit(
            ectrans_id = orderId,
            ecsku = skuList
        )
        val groundPromotionTrackingInfo = GroundPromotionTrackingInfo(
            uid = id,
            br = screenSize,
            page = "",
            screen = "checkout successful",
            screenColors = pixelDepth,
            hit = groundPromotionOrderSuccessHit
        )
        return GroundPromotionRequestBody(groundPromotionTrackingInfo)
    }

    /**
     * The caller's screen argument becomes the screen field. br holds the measured size string.
     */
    fun createPageEvent(
        ctx: Context,
        id: Int,
        grp: String,
        page: String,
        screen: String,
        accountId: Int = 0
    ): GroundPromotionRequestBody {
        val screenSize = screenSizeString(ctx)
        val pixelDepth = getPixelDepth()
        val hit = GroundPromotionPageLoadHit(grp = grp)
        val trackInfo = GroundPromotionTrackingInfo(
            uid = id,
            br = screenSize,
            page = page,
            screen = screen,
            screenColors = pixelDepth,
            hit = hit
        )
        return GroundPromotionRequestBody(trackInfo)
    }

    /**
     * Reports the bits per pixel of the fixed RGBA_8888 format, not a value read from the device's
     * display, so the result is the same on every device.
     */
    fun getPixelDepth(): Int {
        val pixelFormat = PixelFormat()
        PixelFormat.getPixelFormatInfo(PixelFormat.RGBA_8888, pixelFormat)
        return pixelFormat.bitsPerPixel
    }
}
