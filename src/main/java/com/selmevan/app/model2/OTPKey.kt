/*
 * Wraps one nullable key string.
 */
package com.selmevan.app.model2

data class OTPKey(
    var key: String? = null
)
