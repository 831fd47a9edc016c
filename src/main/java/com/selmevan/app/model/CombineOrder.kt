/*
 * Groups an order serial, creation date, Product list and separate product count.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.Product

data class CombineOrder(
    var orderSn: String? = null,
    var createdDate: String? = null,
    var products: List<Product>,
    var productCount: Int
)
