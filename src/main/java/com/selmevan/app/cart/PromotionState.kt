/*
 * Gathers promotion-related cart data into one mutable holder, with an exception field for
 * failures; every field has a default.
 */
package com.selmevan.app.cart

import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.ViralSubscription

/**
 * existRedemptionQuota and viralSubscriptionList are nullable yet default to 0 and an empty list,
 * so readers must handle both cases.
 */
class PromotionState(
    var nextProduct: NextProduct? = null,
    var promotionCode: PromotionCode? = null,
    var existRedemptionQuota: Int? = 0,
    var redemptionList: List<RedemptionDetail> = emptyList(),
    val outOfCartProductList: List<Product> = emptyList(),
    var totalQty: Int = 0,
    var viralSubscriptionList: List<ViralSubscription>? = emptyList(),
    var exception: Throwable? = null
)
