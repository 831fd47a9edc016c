/*
 * Request body wrapping a single required page_type string.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PageType(var page_type: String)
