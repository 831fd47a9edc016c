/*
 * Turns a numeric payment error code into a localized message from the app's string resources. The
 * shipping method matters only for one code. Any code not listed, including zero or negative
 * values, falls back to the default failure message.
 */
package com.selmevan.app.util

import android.content.Context
import com.selmevan.app.R

object PaymentErrorMessages {
    /**
     * Each call looks up the string again through the given context, so the text follows that
     * context's current locale.
     */
    fun getErrorMessage(context: Context, errorCode: Int, shippingCode: String?): String {
        return when (errorCode) {
            20012 -> context.getString(R.string.payment_error_address_not_exist)
            20045 -> context.getString(R.string.payment_error_payment_not_available)
            1 -> context.getString(R.string.payment_error_select_timeslot)
            // For 20017 the text depends on shippingCode. DELIVERY gets the same timeslot message
            // as code 1, PICKUP and LOCKER get the same messages as 20070 and 20062, and null or
            // any other value gets the default failure.
            20017 -> {
                when(shippingCode) {
                    "DELIVERY" -> context.getString(R.string.payment_error_select_timeslot)
                    "PICKUP" -> context.getString(R.string.payment_error_pickup_sn_invalid)
                    "LOCKER" -> context.getString(R.string.payment_error_locker_sn_invalid)
                    else -> context.getString(R.string.payment_error_default_fail)
                }
            }
            20049 -> context.getString(R.string.payment_error_order_price_changed)
            20096 -> context.getString(R.string.payment_error_shipping_method_invalid)
            20098 -> context.getString(R.string.payment_error_primary_order_combine_invalid)
            20120 -> context.getString(R.string.payment_error_not_applicable_chosen_delivery_method)
            // 20060, 20090 and 20091 all resolve to the same delivery-address message.
            20060 -> context.getString(R.string.payment_error_delivery_address_invalid)
            20090, 20091 -> context.getString(R.string.payment_error_delivery_address_invalid)
            20069 -> context.getString(R.string.payment_error_shipping_address_invalid)
            20070 -> context.getString(R.string.payment_error_pickup_sn_invalid)
            20062 -> context.getString(R.string.payment_error_locker_sn_invalid)
            20041 -> context.getString(R.string.payment_error_order_renew)
            20042 -> context.getString(R.string.payment_error_order_duplicate)
            20043 -> context.getString(R.string.payment_error_cart_not_available)
            20061, 20071, 20078 -> context.getString(R.string.payment_error_recipient_mobile_invalid)
            30004 -> context.getString(R.string.payment_error_free_shipping_code_is_over_quota)
            20092 -> context.getString(R.string.payment_error_insufficient_stock)
            else -> context.getString(R.string.payment_error_default_fail)
        }
    }
}
