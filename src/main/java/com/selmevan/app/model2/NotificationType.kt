/*
 * Holds one integer per notification category, each defaulting to zero.
 */
package com.selmevan.app.model2

data class NotificationType(
    var all: Int = 0,
    var order: Int = 0,
    var product: Int = 0,
    var membership: Int = 0,
    var promo: Int = 0
)
