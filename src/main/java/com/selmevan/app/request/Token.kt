/*
 * Request body wrapping a token string that may be null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Token (var token: String?)
