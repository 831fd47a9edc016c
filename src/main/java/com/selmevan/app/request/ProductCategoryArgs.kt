/*
 * An optional category id sent as category_id, with a Moshi adapter generated at build time.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductCategoryArgs(var category_id: Int? = null)
