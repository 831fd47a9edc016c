/*
 * Describes one shipping choice and maps its code string to icons and an option value. The code
 * field drives all three methods: each of the recognised codes PICKUP, DELIVERY, LOCKER and
 * DROPSHIPPING has its own branch, and any other code falls to each method's else branch.
 */
package com.selmevan.app.model2

import android.content.Context
import android.graphics.drawable.Drawable
import com.selmevan.app.R
import com.selmevan.app.util.AppUtils

data class ShippingOption(var id:Int, var code:String, var name: String, var description: String? = "", var short_description:String? = "",
                    var delivery_fee: Int? = 0, var free_shipping_min_order_amount:Float, var shipping_tiers: List<ShippingTiers>? = listOf(),
                    var isEnable: Boolean, var is_disabled: Boolean, var timely_text: String?, var isSelected: Boolean,
                    var warningTitle: String = "", var warningMessage: String? = "",
                    var combineOrderId: Int = 0, var combineTitle: String? = "",
                    var combineProductImageList: List<String>? = listOf(), var deliveryFee: Int = 0) {

    /**
     * A null timely_text yields an empty string; otherwise the text is passed through
     * AppUtils.replaceBrTagsWithNewline.
     */
    val timelyText: String?
        get() = if (timely_text != null) timely_text?.let { AppUtils.replaceBrTagsWithNewline(it) } else ""

    /**
     * Any code outside the four known ones gets the home-delivery icon; the !! throws if
     * getDrawable returns null.
     */
    fun getImage(context: Context) : Drawable {
        return when(code) {
            "PICKUP" -> context.getDrawable(R.drawable.shipping_spu)!!
            "DELIVERY" -> context.getDrawable(R.drawable.shipping_homed)!!
            "LOCKER" -> context.getDrawable(R.drawable.shipping_locker)!!
            "DROPSHIPPING" -> context.getDrawable(R.drawable.shipping_dropshipping)!!
            else -> context.getDrawable(R.drawable.shipping_homed)!!
        }
    }

    /**
     * Any unknown code gets the disabled pickup icon.
     */
    fun getDisableImage(context: Context): Drawable {
        return when(code) {
            "PICKUP" -> context.getDrawable(R.drawable.shipping_spu_disable)!!
            "DELIVERY" -> context.getDrawable(R.drawable.shipping_home_disable)!!
            "LOCKER" -> context.getDrawable(R.drawable.shipping_locker_disable)!!
            "DROPSHIPPING" -> context.getDrawable(R.drawable.shipping_dropshipping)!!
            else -> context.getDrawable(R.drawable.shipping_spu_disable)!!
        }
    }

    /**
     * Matching is case-sensitive, so a code such as "pickup", or any unknown code, maps to
     * "dropshipping".
     */
    fun getEcoptionVal(): String = when(code) {
        "DELIVERY" -> "home-delivery"
        "PICKUP" -> "self-pick"
        "LOCKER" -> "locker"
        else -> "dropshipping"
    }
}
