/*
 * Declares one callback per event type from the cart package, so each kind of event reaches an
 * implementer through its own typed method. The interface declares no state and says nothing about
 * the order or thread of the calls.
 */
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
 * Only onFavouriteProductResult and onShippingProgress have empty default bodies; every
 * implementer must override the other eight callbacks.
 */
interface EventListener {
    fun onCartItem(event: CartItem)
    fun onSubscribeProductNotice(event: SubscribeProductNotice)
    /**
     * An implementer that does not override this ignores favourite results without error.
     */
    fun onFavouriteProductResult(event: FavouriteProductResult) {}
    fun onAddProductFailure(event: AddProductFailure)
    fun onProductInfo(event: ProductInfo)
    fun onLoadingState(event: LoadingState)
    fun onSubscribeProductEvent(event: SubscribeProductEvent)
    fun onNoticeProductResult(event: NoticeProductResult)
    /**
     * Shipping progress events are likewise dropped unless overridden.
     */
    fun onShippingProgress(event: ShippingProgress) {}
    fun onCartProductsState(event: CartProductsState)
}
