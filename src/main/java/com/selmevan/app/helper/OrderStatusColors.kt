package com.selmevan.app.helper

import com.selmevan.app.R

/**
 * Background colour of an order's status label, by order_status_label_code.
 */
object OrderStatusColors {
    fun getColorRes(statusCode: String?): Int = when (statusCode) {
        "VOIDED", "NOTFULFILL" -> R.color.grey60
        "DELIVERED", "COMPLETED" -> R.color.green
        else -> R.color.orange
    }
}
