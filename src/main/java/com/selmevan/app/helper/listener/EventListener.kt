package com.selmevan.app.helper.listener

import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.FavouriteProductResult
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ProductInfo
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice

/**
 * Only onProductEvent and onItemEvent have empty default bodies; every implementer must override
 * the other eight callbacks.
 */
interface EventListener {
    fun onSearchEvent(event: CartItem)
    fun onOrderEvent(event: SubscribeProductNotice)
    fun onProductEvent(event: FavouriteProductResult) {}
    fun onFilterEvent(event: AddProductFailure)
    fun onBannerEvent(event: ProductInfo)
    fun onLoginEvent(event: LoadingState)
    fun onMenuEvent(event: SubscribeProductEvent)
    fun onPaymentEvent(event: NoticeProductResult)
    fun onItemEvent(event: ShippingProgress) {}
    fun onHeaderEvent(event: CartProductsState)
}
