/*
 * Request body carrying a mutable list of product ids.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductIds (var product_ids: MutableList<Int>)
