/*
 * Pairs an optional link with an optional list of Product items.
 */
package com.selmevan.app.model2

data class OneDayDealProductsDetail(
    val link: String?,
    val products: List<Product>?
)
