/*
 * Bundles a list of VendorShipping entries with payment, box, receipt and amount fields into one
 * order value; every property must be passed, and only is_agree_reused_box accepts null.
 */
package com.selmevan.app.request

import com.selmevan.app.model.VendorShipping

class OrderSubmission(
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
    var is_no_receipt: Boolean
)
