/*
 * Request body with an optional shipping_id that defaults to null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShippingId(var shipping_id: Int? = null)
