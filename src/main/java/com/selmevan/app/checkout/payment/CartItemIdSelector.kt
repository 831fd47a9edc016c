package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.RedeemProduct

/**
 * Maps a redeem product to its id, so it fits wherever a (RedeemProduct) -> Int is expected.
 */
internal object CartItemIdSelector: (RedeemProduct) -> Int {
    fun selectId(it: RedeemProduct):Int{
        return it.id
    }

    override fun invoke(it: RedeemProduct): Int = selectId(it)
}
