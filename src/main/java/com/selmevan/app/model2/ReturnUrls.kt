package com.selmevan.app.model2

/**
 * Bundles five required, mutable strings; none of the fields accepts null.
 */
data class ReturnUrls(
    var redirectUrl: String,
    var qrCodeUrl: String,
    var appPaymentUrl: String,
    var qrCodeContent: String,
    var callBackUrl: String
)
