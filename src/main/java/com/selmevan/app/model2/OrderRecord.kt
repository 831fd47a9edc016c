/*
 * Pairs a total with Order3 entries, which default to empty; total is not computed from data.
 */
package com.selmevan.app.model2

data class OrderRecord(
        var total: Int,
        var data: List<Order3> = listOf()
)
