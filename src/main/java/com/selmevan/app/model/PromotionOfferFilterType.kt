/*
 * One promotion filter option whose only mutable field is isSelected.
 */
package com.selmevan.app.model

data class PromotionOfferFilterType (
    val promotionOfferType: String,
    val promotionTypeName: String,
    val promotionTypeImage: Int,
    var isSelected: Boolean
)
