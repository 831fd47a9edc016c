/*
 * Mutable bundle of order lines, delivery options, amounts and ids for one submission. Only
 * is_agree_reused_box is nullable; every other field must be supplied except payment_code.
 */
package com.selmevan.app.request

import com.selmevan.app.model.VendorShipping

class DefaultPaymentOrderSubmission(
        var orders: List<VendorShipping>,
        var is_agree_reused_box: Boolean?,
        var is_collect_box_glass: Boolean,
        var is_pass_to_guard: Boolean,
        var remark: String,
        var is_remove_user_promo_code: Boolean,
        var order_id: String,
        var billing_amount: Float,
        var zdollar_rebate: Float,
        var zmile_earn: Int,
        var primary_order_id: Int,
        var is_no_receipt: Boolean,
        var payment_code: String = "COD"
)
