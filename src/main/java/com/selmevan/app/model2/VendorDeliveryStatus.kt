/*
 * Carries one delivery-status record as a mutable data class: capacity limits, per-method targets,
 * totals, not_support flags paired with their title and text strings, and optional fee, order and
 * address values. equals, hashCode and copy come from the data class and use all constructor
 * properties.
 */
package com.selmevan.app.model2

/**
 * Optional strings default to an empty string, shipping_order_id to 0 and user_address_id to null,
 * so callers may omit them. free_shipping_min_order_amount and delivery_fee are nullable but have
 * no default, so they must be passed, even as null.
 */
data class VendorDeliveryStatus(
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
    var delivery_fee: Float?,
    var shipping_order_id: Int? = 0,
    var delivery_text: String? = "",
    var user_address_id: Int? = null
) {
    /**
     * Replaces the generated toString with the same name=value form over all 28 properties. A new
     * constructor property will not show here unless it is added by hand.
     */
    override fun toString(): String {
        return "VendorDeliveryStatus(cbm_limit=$cbm_limit, cbm_limit_spu=$cbm_limit_spu, door_target=$door_target, locker_target=$locker_target, pickup_target=$pickup_target, not_support_door=$not_support_door, not_support_door_text_title=$not_support_door_text_title, not_support_door_text=$not_support_door_text, not_support_locker=$not_support_locker, not_support_locker_item=$not_support_locker_item, not_support_locker_text=$not_support_locker_text, not_support_locker_text_desc=$not_support_locker_text_desc, not_support_locker_text_title=$not_support_locker_text_title, not_support_spu=$not_support_spu, not_support_spu_text_title=$not_support_spu_text_title, not_support_spu_text=$not_support_spu_text, shipping_code=$shipping_code, total_cbm=$total_cbm, total_cbm_spu=$total_cbm_spu, total_price_door=$total_price_door, total_price_locker=$total_price_locker, total_weight=$total_weight, weight_limit=$weight_limit, free_shipping_min_order_amount=$free_shipping_min_order_amount, delivery_fee=$delivery_fee, shipping_order_id=$shipping_order_id, delivery_text=$delivery_text, user_address_id=$user_address_id)"
    }
}
