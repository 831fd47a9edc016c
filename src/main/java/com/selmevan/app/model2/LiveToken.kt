/*
 * Wraps one nullable token string.
 */
package com.selmevan.app.model2

data class LiveToken(
    var token: String? = null
)
