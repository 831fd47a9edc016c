/*
 * Progress state for shipping: max defaults to 1 and current to 0, plus messages, shipping flags
 * and an optional vendor id.
 */
package com.selmevan.app.cart

class ShippingProgress (
    var maxProgress: Int = 1,
    var currentProgress: Int = 0,
    var finalProgress: Int = 0,
    var message: String = "",
    var subMessage: String = "",
    var totalQty: Int = 0,
    var isCombineShipping: Boolean = false,
    var isFreeShipping: Boolean = false,
    var vendorId: Int? = null
)
