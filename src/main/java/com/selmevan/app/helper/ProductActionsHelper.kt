package com.selmevan.app.helper

import android.content.Context
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.UserListService
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.FavouriteProductResult
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.OrderIdHolder
import com.selmevan.app.cart.ProductInfo
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.ProductArgs
import com.selmevan.app.request.ProductIdRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Product actions shared by the screens (cart, favourite, notice); injected into every activity
 * and fragment, which attach their context before use. Results go out on the bus: the CartItem
 * on success or an AddProductFailure, a NoticeProductResult for a notice change and a
 * FavouriteProductResult for a favourite change.
 */
class ProductActionsHelper @Inject constructor(
    private val cartApi: CartApi,
    private val userListService: UserListService,
    private val bus: RxEventBus,
    private val shoppingCartHolder: ShoppingCartHolder
) {

    var context: Context? = null
        private set

    private val disposables = CompositeDisposable()

    fun attachContext(ctx: Context) {
        context = ctx
    }

    /**
     * The request waits cartItem.delayTime before it is sent. The tracking names are taken for
     * the callers' signature only.
     */
    fun addToCart(cartItem: CartItem, listName: String = "", action: String = "", screenPath: String = "") {
        val args = CartUpdate(listOf(ProductArgs(cartItem.product.id, cartItem.product.stock_type, cartItem.qty,
                cartItem.savedForLater, cartItem.isRemoveNextProduct, cartItem.isAdjust)), cartItem.isAdjust)
        bus.post(LoadingState(true))
        disposables.add(Observable.just(args).asyncWithDelay(cartItem.delayTime)
                .flatMap { cartApi.addProduct(it) }
                .subscribe({
                    if (!it.isDataNull()) {
                        shoppingCartHolder.shoppingCart = Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(it.data)!!
                    }
                    bus.post(cartItem)
                    bus.post(LoadingState(false))
                }, {
                    bus.post(AddProductFailure(args, it))
                    bus.post(LoadingState(false))
                }))
    }

    fun addToCartWithDefaults(cartItem: CartItem) = addToCart(cartItem)

    fun updateCartItem(cartItem: CartItem) = addToCart(cartItem)

    /**
     * Subscribes to or cancels the product's notice, as isSubscribe says. A subscribe answered
     * false keeps the notice for a member with no e-mail to send it to: the screens' listeners then
     * open the e-mail form from the SubscribeProductNotice.
     */
    fun onSubscribeEvent(event: SubscribeProductEvent) {
        val args = ProductIdRequest(event.productId)
        val request = if (event.isSubscribe) userListService.subscribeProductNotice(args) else userListService.cancelProductNotice(args)
        disposables.add(request.doOnNext {
            if (event.isSubscribe && it.data == "false") bus.post(SubscribeProductNotice(event))
        }.flatMap { userListService.listProductNotice() }.subscribe({
            bus.post(NoticeProductResult(event.productId, event.isSubscribe, true, productList(it)))
        }, {
            bus.post(NoticeProductResult(event.productId, event.isSubscribe, false, exception = it))
        }))
    }

    /**
     * Adds the product to or deletes it from the favourite list, then sends the list read back.
     */
    fun onFavouriteEvent(info: ProductInfo) {
        val args = ProductIdRequest(info.productId)
        val request = if (info.addToFavourite) userListService.addProduct(args) else userListService.deleteProduct(args)
        disposables.add(request.flatMap { userListService.listProduct() }.subscribe({
            bus.post(FavouriteProductResult(true, info.productId, info.addToFavourite, productList(it),
                    info.productSn, info.productName, info.categoryId, info.price))
        }, {
            bus.post(FavouriteProductResult(false, info.productId, info.addToFavourite, productSn = info.productSn,
                    productName = info.productName, categoryId = info.categoryId, price = info.price, exception = it))
        }))
    }

    private fun productList(response: Response2): List<Product> =
            if (response.isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Product>>(
                    Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(response.data) as List<Product>

    fun subscribeProduct(event: SubscribeProductEvent) = onSubscribeEvent(event)

    fun updateSubscription(event: SubscribeProductEvent) = onSubscribeEvent(event)

    fun updateProductSubscription(event: SubscribeProductEvent) = onSubscribeEvent(event)

    fun post(event: SubscribeProductEvent) = onSubscribeEvent(event)

    /**
     * Adds the order's products to the cart again. The order screen shows the result from the
     * ShippingProgress sent with the cart's product count (0: nothing could be added).
     */
    fun reorder(order: OrderIdHolder) {
        bus.post(LoadingState(true))
        disposables.add(cartApi.addProductFromOrder(OrderRequest(order_id = order.orderId.toString()))
                .subscribe({
                    if (!it.isDataNull()) {
                        shoppingCartHolder.shoppingCart = Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(it.data)!!
                    }
                    bus.post(ShippingProgress(totalQty = shoppingCartHolder.shoppingCart.total_product_qty ?: 0))
                    bus.post(LoadingState(false))
                }, {
                    bus.post(ShippingProgress(totalQty = 0))
                    bus.post(LoadingState(false))
                }))
    }
}
