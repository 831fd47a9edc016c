/*
 * Carries the same fields as DefaultPaymentOrderSubmission, but payment_code has no default and
 * comes second, and payment_data adds one more string.
 */
package com.selmevan.app.request

import com.selmevan.app.model.VendorShipping

class OrderSubmission2(
    var orders: List<VendorShipping>,
    var payment_code: String,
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
    var payment_data: String
)
