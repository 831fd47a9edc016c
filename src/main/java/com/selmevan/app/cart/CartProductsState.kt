/*
 * Bundles the in-cart and out-of-cart product lists, an optional next product and promotion code,
 * and a total quantity that defaults to 0.
 */
package com.selmevan.app.cart

import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionCode

class CartProductsState(
    val shoppingCartProductList: List<Product>,
    val outOfCartProductList: List<Product>,
    val nextProduct: NextProduct?,
    val totalQty: Int = 0,
    val promotionCode: PromotionCode?
)
