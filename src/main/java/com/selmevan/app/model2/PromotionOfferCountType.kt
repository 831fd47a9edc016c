/*
 * Mutable holder of promotion offer counts, one Int per offer category.
 */
package com.selmevan.app.model2

data class PromotionOfferCountType(
    var all: Int,
    var freegift: Int,
    var multibuy: Int,
    var non_vip: Int,
    var redemption: Int,
    var vip: Int,
    var welcoming: Int
)
