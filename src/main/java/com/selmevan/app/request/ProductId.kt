/*
 * Request body wrapping one product_id that may be null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductId(var product_id: Int?)
