/*
 * As a data class, equality compares type, page and item_per_page by value.
 */
package com.selmevan.app.request

data class PromotionOfferArgs (
    var type: String? = null, var page: Int? = null, var item_per_page: Int? = null
)
