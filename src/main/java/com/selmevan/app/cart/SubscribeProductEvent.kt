/*
 * Holds a product id and subscribe flag, and renders itself as JSON through Moshi.
 */
package com.selmevan.app.cart

import com.squareup.moshi.Moshi

class SubscribeProductEvent (
    var productId: Int,
    var isSubscribe: Boolean
) {
    fun toJsonStr(): String {
        return Moshi.Builder().build().adapter(this.javaClass).toJson(this)
    }
}
