/*
 * Pairs an optional id with an order_sn; both default to null.
 */
package com.selmevan.app.model2

data class RelatedOrderSn(
    var id: Int? = null,
    var order_sn: String? = null
)
