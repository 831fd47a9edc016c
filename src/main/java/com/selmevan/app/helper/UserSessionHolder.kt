package com.selmevan.app.helper

/**
 * Values the membership screens share. The redemption types are those RedeemCouponContentActivity
 * tells apart: the club page lists up to 12 product redemptions ("PROMO") and up to 6 zdollar
 * redemptions ("ZDOLLAR").
 */
class UserSessionHolder {
    companion object {
        const val redemptionType12 = "PROMO"
        const val redemptionType6 = "ZDOLLAR"
    }
}
