/*
 * Mutable record of one order's id, payment code, price and earned totals, several Boolean options
 * and a remark, plus an optional list of Order2 vendor entries and two optional texts.
 */
package com.selmevan.app.model2

data class LastNotPaidOrder(var id: Int,
                            var payment_code: String,
                            var total_earn_zmile: Int,
                            var total_price: Float,
                            var total_rebate_zdollar: Float,
                            var use_zdollar: Boolean,
                            var order_type: Int,
                            var is_agree_reused_box: Boolean?,
                            var is_collect_box_glass: Boolean,
                            var is_pass_to_guard: Boolean,
                            var remark: String,
                            var vendors: List<Order2>?,
                            var text_pass_to_guard: String?,
                            var text_reused_box: String?)
