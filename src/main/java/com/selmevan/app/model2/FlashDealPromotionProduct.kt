/*
 * Flash-deal products with a nullable end_at value.
 */
package com.selmevan.app.model2

data class FlashDealPromotionProduct(
    var end_at: Long? = null,
    var products: List<Product> = listOf()
)
