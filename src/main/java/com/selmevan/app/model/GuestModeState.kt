/*
 * Holds one pending guest-mode action in a single GuestModeAction. set writes every field of that
 * object, and reset replaces it with a new default instance.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.Product
import com.selmevan.app.request.ProductSearchParams

class GuestModeState {
    var guestModeAction =
        GuestModeAction()

    fun set(
        page: String,
        action: String? = null,
        productId: Int? = 0,
        reviewId: Int? = 0,
        categoryPageInfo: CategoryPageInfo? = null,
        productIsNotice: Boolean? = false,
        promotionSn: String = "",
        promotionTitle: String = "",
        productWithAllBrandTagArgs: ProductSearchParams? = null,
        searchKeyword: String? = "",
        product: Product? = null,
        deepLink: String? = null
    ) {
        // Every field is overwritten, so any argument left out resets that field to its default,
        // for example productId to 0 and deepLink to null, rather than keeping the earlier value.
        guestModeAction.page = page
        guestModeAction.action = action
        guestModeAction.productId = productId
        guestModeAction.reviewId = reviewId
        guestModeAction.categoryPageInfo = categoryPageInfo
        guestModeAction.productIsNotice = productIsNotice
        guestModeAction.promotionSn = promotionSn
        guestModeAction.promotionTitle = promotionTitle
        guestModeAction.productWithAllBrandTagArgs = productWithAllBrandTagArgs
        guestModeAction.searchKeyword = searchKeyword
        guestModeAction.product = product
        guestModeAction.deepLink = deepLink
    }

    fun reset() {
        guestModeAction =
            GuestModeAction()
    }
}
