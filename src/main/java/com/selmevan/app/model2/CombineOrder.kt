/*
 * Holds an order's id, order_sn and availability flag, plus optional texts for unavailability,
 * status, guard and reused boxes.
 */
package com.selmevan.app.model2

data class CombineOrder (
        var order_id: Int,
        var order_sn: String,
        var is_available: Boolean,
        var not_available_text: String? = "",
        var not_available_text_title: String? = "",
        var status: String? = "",
        var text_pass_to_guard: String?,
        var text_reused_box: String?
)
