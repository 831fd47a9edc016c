/*
 * Turns one vendor's part of an order into display text, chosen by shipping_code.
 * getFullDeliveryAddress builds the main address line, getFullBackupDeliveryAddress builds the
 * line for the backup address, and getShippingCodeName builds the delivery type label. Each reads
 * only the constructor fields and takes localized wording from the passed Context.
 */
package com.selmevan.app.model2

import android.content.Context
import com.selmevan.app.R

data class OrderVendor(
        val vendor_id: Int?,
        val name: String?,
        val is_dropshipping: Boolean?,
        val products: List<Product>?,
        val total: Float,
        val delivery_time_with_weekday: String,
        val address: Address,
        val backup_address: Address?,
        val shipping_code: String,
        val shipping_id: Int,
        val delivery_fee: Int,
        val order_status_id: Int,
        val order_status_label_code: String,
        val order_status_label_text: String,
        val vendor_whatsapp: String?,
        val vendor_mobile: String?,
        val vendor_email: String?,
        val payment_url: String? = null
) {

    /**
     * Returns "" when a matched code's display line is null; the else branch returns the address's
     * own address value unchanged, which can be null.
     */
    fun getFullDeliveryAddress(context: Context): String? {
        var fullDeliveryAddress: String? = ""
        with (address) {
            when (shipping_code) {
                "DELIVERY" -> {
                    fullDeliveryAddress = display_address ?: ""
                }
                "LOCKER" -> {
                    fullDeliveryAddress = display_address ?: ""
                }
                "PICKUP" -> {
                    // With pickup_store "Central" and display_address "1 Main St" this gives
                    // "Central - 1 Main St"; without a store only the display line is used.
                    val pickupAddress = if (pickup_store != null)
                        "$pickup_store - $display_address"
                    else
                        display_address

                    // A backup address with an address line makes this pickup the first of two
                    // options, so the text is wrapped in the first-self-pick-up template.
                    if (backup_address?.address != null) {
                        fullDeliveryAddress = context.getString(R.string.order_detail_first_self_pick_up)
                            .format(pickupAddress ?: "")
                    } else {
                        fullDeliveryAddress = pickupAddress ?: ""
                    }
                }
                "DROPSHIPPING" -> {
                    fullDeliveryAddress = display_address ?: ""
                }
                // Any other shipping code falls back to the raw address line
                else -> {
                    fullDeliveryAddress = address
                }
            }
        }
        return fullDeliveryAddress
    }
    /**
     * Returns "" when shipping_code is neither PICKUP nor LOCKER, and "/" for LOCKER when there is
     * no backup address line.
     */
    fun getFullBackupDeliveryAddress(context: Context): String {
        var fullBackupDeliveryAddress = ""
        // Built before the when so the PICKUP branch can reuse it; the safe calls keep it null
        // when there is no backup address.
        val pickupAddress = if (backup_address?.pickup_store != null)
            "${backup_address.pickup_store} - ${backup_address.display_address}"
        else
            backup_address?.display_address

        with (backup_address) {
            fullBackupDeliveryAddress = when (shipping_code) {
                "PICKUP" -> {
                    if (this?.address != null) {
                        context.getString(R.string.order_detail_backup_self_pick_up)
                            .format(pickupAddress ?: "")
                    } else {
                        pickupAddress ?: ""
                    }
                }
                "LOCKER" -> {
                    // region, district and the address line are joined with single spaces and put
                    // into the backup locker template.
                    if (this?.address != null) {
                        context.getString(R.string.order_detail_backup_locker)
                            .format("$region $district" + " " + address)
                    } else {
                        "/"
                    }
                }
                else -> fullBackupDeliveryAddress
            }
        }
        return fullBackupDeliveryAddress
    }

    /**
     * Codes not listed here, DROPSHIPPING included, get the dropshipping label.
     */
    fun getShippingCodeName(context: Context): String {
        return when (shipping_code) {
            "PICKUP" -> context.getString(R.string.order_detail_order_type_pick_up)
            "LOCKER" -> context.getString(R.string.order_detail_order_type_locker)
            "DELIVERY" -> context.getString(R.string.order_detail_order_type_delivery)
            "COMBINE_SHIPPING" -> context.getString(R.string.my_account_combined_delivery)
            else -> context.getString(R.string.order_detail_order_type_dropshipping)
        }
    }
}
