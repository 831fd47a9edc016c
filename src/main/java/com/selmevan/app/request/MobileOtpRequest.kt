/*
 * Requires a mobile number; the otp must be passed but may be null.
 */
package com.selmevan.app.request

class MobileOtpRequest (
    var mobile: String,
    var otp: String?
)
