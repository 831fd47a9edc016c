/*
 * Holds read-only order_id and order_sn strings, with include_dropshipping false by default.
 */
package com.selmevan.app.request

class OrderRequest(
    val order_id: String = "",
    val order_sn: String = "",
    val include_dropshipping: Boolean = false

)
