/*
 * Holds one promotion code's terms as a mutable data class: price condition, discount, shipping
 * and cancel rules, and display messages, plus a check of whether a shipping method is allowed.
 */
package com.selmevan.app.model2

data class PromotionCode (
    var code: String,
    var condition_price: Int,
    var discount_off: Float,
    var id: Int,
    var image: String,
    var is_available_shipping_method: List<String>?,
    var is_specific_free_home_delivery_shipping_control: Boolean? = false,
    var is_not_allow_cancel: Boolean,
    var is_rank_no_zmile: Boolean,
    var specific_free_home_delivery_shipping_message: String?,
    var promotion_tnc_message: String?,
    var tnc_uncheck_message: String?,
    var pool_id: Int,
    var pool_type: String,
    var reduce_price: Float,
    var zdollar: Int,
    var is_private_spu: Boolean? = false,
    var promotion_label_color: String?,
    var remark: String? = null,
    var instant_discount: String?,
    var is_staff_sales: Boolean?,
) {

    fun isSupportShippingMethod(shippingCode: String): Boolean {
        // A null list sets no limit, so every code passes; an empty list rejects all codes, and
        // listOf("A") accepts only "A".
        return is_available_shipping_method?.contains(shippingCode) ?: true
    }
}
