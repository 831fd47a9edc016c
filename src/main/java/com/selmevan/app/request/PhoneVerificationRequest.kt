package com.selmevan.app.request

/**
 * phone is the number as typed; forceVerified defaults to true.
 */
class PhoneVerificationRequest (
        var phone: String,
        var forceVerified: Boolean? = true
)
