/*
 * Request body wrapping a single required integer shop_id.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShopId(var shop_id: Int)
