/*
 * Holds a required email and password; the other fields default to false or null.
 */
package com.selmevan.app.request

class RegisterRequest(
        var email: String,
        var password: String,
        var is_subscribe: Boolean? = false,
        var mobile: String? = null,
        var key: String? = null,
        var confirm: Boolean? = false
)
