/*
 * Records a page and an action, plus whichever product, review, category, promotion, search or
 * deep-link details go with them. Every field is nullable and mutable, and defaults to empty,
 * zero, false or null.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.Product
import com.selmevan.app.request.ProductSearchParams

data class GuestModeAction(
    var page: String? = "",
    var action: String? = "",
    var productId: Int? = 0,
    var reviewId: Int? = 0,
    var categoryPageInfo: CategoryPageInfo? = null,
    var productIsNotice: Boolean? = false,
    var promotionSn: String? = "",
    var promotionTitle: String? = "",
    var productWithAllBrandTagArgs: ProductSearchParams? = null,
    var searchKeyword: String? = "",
    var product: Product? = null,
    var deepLink: String? = null
)
