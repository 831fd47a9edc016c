/*
 * Holds one order as mutable properties: identifiers, payment and shipping codes, price and reward
 * totals, the chosen delivery time, and consignee names.
 */
package com.selmevan.app.model2

import com.selmevan.app.model.LastNotPaidOrderDeliveryTime

/**
 * Only consignee_title has a default, so callers pass every other argument; locker, pickup,
 * backup_pickup, user_address_id and primary_order_id may be null.
 */
class Order2 (
        var id: Int,
        var vendor_id: Int,
        var is_dropshipping: Boolean,
        var mobile: String,
        var payment_code: String,
        var shipping_code: String,
        var shipping_id: Int,
        var total_earn_zmile: Int,
        var total_price: Float,
        var total_rebate_zdollar: Float,
        var use_zdollar: Boolean,
        var order_type: Int,
        var locker: LockerPickUpAddress?,
        var user_address_id: Int?,
        var selected_time: LastNotPaidOrderDeliveryTime,
        var pickup: LockerPickUpAddress?,
        var backup_pickup: LockerPickUpAddress?,
        var primary_order_id: Int?,
        var payment_url: String?,
        var consignee_first_name: String?,
        var consignee_last_name: String?,
        var consignee_title: Int? = 0
)
