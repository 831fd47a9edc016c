package com.selmevan.app.request

/**
 * phone is an Int, so it holds at most 2147483647; forceVerified defaults to true.
 */
class PhoneVerificationRequest (
        var phone: Int,
        var forceVerified: Boolean? = true
)
