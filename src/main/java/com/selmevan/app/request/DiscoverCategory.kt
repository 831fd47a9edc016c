/*
 * Discover request for one category type; product_limit defaults to 16 and in_page to false.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscoverCategory(var discoverCategoryType: String, var product_limit: Int? = 16, var in_page: Boolean? = false, var backendVersion: Boolean? = null)
