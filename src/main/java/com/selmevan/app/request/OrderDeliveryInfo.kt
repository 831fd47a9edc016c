/*
 * Gathers an order's address, pickup, delivery window, consignee, billing and promotion fields and
 * turns them into JSON with toJsonStr. It sets two defaults: a fixed payment code and a promoter
 * id from AppPreferences.
 */
package com.selmevan.app.request

import com.squareup.moshi.Moshi
import com.selmevan.app.util.AppPreferences

/**
 * The promoter id default is read each time the constructor runs without one, so an instance keeps
 * the value current at its creation.
 */
class OrderDeliveryInfo(
    var user_address_id: Int,
    var locker_sn: String?,
    var pickup_sn: String?,
    var backup_pickup_sn: String?,
    var delivery_date: Long?,
    var delivery_time_start: Long?,
    var delivery_time_end: Long?,
    var shipping_code: String?,
    var is_agree_reused_box: Boolean?,
    var is_collect_box_glass: Boolean,
    var is_pass_to_guard: Boolean,
    var remark: String,
    var is_remove_user_promo_code: Boolean,
    var order_id: String,
    var billing_amount: Float,
    var zdollar_rebate: Float,
    var promotion_code_remark: String,
    var zmile_earn : Int,
    var primary_order_id : Int,
    var is_no_receipt : Boolean,
    var consignee_first_name : String?,
    var consignee_last_name : String?,
    var consignee_title : Int?,
    var consignee_mobile: String?,
    var payment_code: String? = "OFFLINEOCTOPUS",
    var ground_promoter_id: String = AppPreferences.currentPromoterInfo.getPromoterId


) {
    /**
     * Builds a new Moshi instance on every call and serializes the current property values, so
     * later edits are included.
     */
    fun toJsonStr(): String {
        return Moshi.Builder().build().adapter(OrderDeliveryInfo::class.java).toJson(this)
    }
}
