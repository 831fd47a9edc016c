package com.selmevan.app.request

import com.squareup.moshi.JsonClass

/**
 * Whether the order needs a printed receipt, the need_receipt value the checkout cookie carries too.
 */
@JsonClass(generateAdapter = true)
class PrintedReceiptRequest(var need_receipt: Boolean)
