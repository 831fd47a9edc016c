/*
 * A predicate over RedeemProducts, bound to one ShoppingCart, that compares each product's minimum
 * rank grade with the cart user's rank.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.RedeemProduct
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.util.AppPreferences

internal class RankEligibleFilter(private val shoppingCart: ShoppingCart): (RedeemProduct) -> Boolean {
    fun isEligible(product: RedeemProduct):Boolean{
        return !(
                AppPreferences.isLogin
                        && product.min_user_rank_grade >= shoppingCart.user?.rank_id!!
                )
    }

    override fun invoke(product: RedeemProduct): Boolean = isEligible(product)
}
