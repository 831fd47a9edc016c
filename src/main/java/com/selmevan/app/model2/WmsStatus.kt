/*
 * Holds an order's status code and text, all nullable, defaulting to null.
 */
package com.selmevan.app.model2

data class WmsStatus(
    var order_sn: String? = null,
    var code: String? = null,
    var text: String? = null
)
