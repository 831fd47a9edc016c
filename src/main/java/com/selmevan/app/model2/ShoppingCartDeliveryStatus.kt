/*
 * Holds a cart's shipping state in one mutable data class: weight, volume and price totals with
 * their limits, per-method targets, and flags with texts for unsupported door, locker or SPU
 * delivery.
 */
package com.selmevan.app.model2

/**
 * Only the list and text fields have defaults, so every other field must be passed to the
 * constructor.
 */
data class ShoppingCartDeliveryStatus(
    var combine: List<Combine>? = emptyList(),
    var cbm_limit: Int,
    var cbm_limit_spu: Float,
    var door_target: Int,
    var locker_target: Int,
    var pickup_target: Int,
    var not_support_door: Boolean,
    var not_support_door_text_title: String? = "",
    var not_support_door_text: String? = "",
    var not_support_locker: Boolean,
    var not_support_locker_item: Int,
    var not_support_locker_text: String? = "",
    var not_support_locker_text_desc: String? = "",
    var not_support_locker_text_title: String? = "",
    var not_support_spu: Boolean,
    var not_support_spu_text_title: String? = "",
    var not_support_spu_text: String? = "",
    var shipping_code: String,
    var total_cbm: Float,
    var total_cbm_spu: Float,
    var total_price_door: Float,
    var total_price_locker: Float,
    var total_weight: Float,
    var weight_limit: Int,
    var free_shipping_min_order_amount: Float?,
    var delivery_fee : Int?,
    var shipping_order_id : Int
)
