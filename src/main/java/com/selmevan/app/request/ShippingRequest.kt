/*
 * Shipping request where only shipping_id is required; the other three fields default to null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShippingRequest(var shipping_id: Int, var shipping_order_id: Int? = null, var is_auto_shipping: Boolean? = null, var user_address_id: Int? = null)
