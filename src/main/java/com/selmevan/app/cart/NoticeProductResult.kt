/*
 * Outcome of a product notice subscription: status, optional error code and message, the refreshed
 * notice list and any exception.
 */
package com.selmevan.app.cart

import com.selmevan.app.model2.Product

class NoticeProductResult(
    val productId: Int,
    val isSubscribe: Boolean,
    val status: Boolean,
    var noticeProductList: List<Product> = emptyList(),
    val errorCode: Int? = null,
    var errorMessage: String = "",
    var exception: Throwable? = null
)
