/*
 * Only password is required; identifier, mobile, otp and email default to null.
 */
package com.selmevan.app.request

class LoginRequest (
    var identifier: String? = null,
    var password: String,
    var mobile: String? = null,
    var otp: String? = null,
    var email: String? = null
)
