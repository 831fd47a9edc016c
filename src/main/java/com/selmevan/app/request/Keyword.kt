/*
 * Request body wrapping a single required keyword string.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Keyword (var keyword: String)
