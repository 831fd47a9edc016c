/*
 * Request body with optional type and consume strings, both defaulting to null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConsumeType (val type: String? = null, var consume: String? = null)
