/*
 * A function object that maps a RedeemProduct to its id field, for use wherever a (RedeemProduct)
 * -> Int is expected.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.RedeemProduct

internal object CartItemIdSelector: (RedeemProduct) -> Int {
    fun selectId(product: RedeemProduct):Int{
        return product.id
    }

    override fun invoke(product: RedeemProduct): Int = selectId(product)
}
