/*
 * Holds a nullable payment result code and error message.
 */
package com.selmevan.app.model2

data class PaymentContent(
    val err_msg: String?,
    var result_code: String?
)
