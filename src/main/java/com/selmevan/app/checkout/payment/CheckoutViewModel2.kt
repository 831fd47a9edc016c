package com.selmevan.app.checkout.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.ViralSubscription
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * Cart and shipping list of the checkout steps (delivery time slot, pre-sales shipping). Results
 * are written with value, so callbacks must arrive on the main thread.
 */
class CheckoutViewModel2(
    private val cartRepo: CartApi,
    private val checkoutRepo: CheckoutService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val cartLiveData = MutableLiveData<ApiResult<ShoppingCart>>()
    val productGroups = MutableLiveData<ApiResult<List<ShippingOption>>>()
    val progressing = MutableLiveData<Boolean>()
    val verified = MutableLiveData<Boolean>()

    // Screen state of the cart page, set and read by ShoppingCartActivity and the cart fragments.
    val isLoading = MutableLiveData<Boolean>()
    val busy = MutableLiveData<Boolean>()
    val checkingOut = MutableLiveData<Boolean>()
    val paymentOk = MutableLiveData<Boolean>()
    val needBackToMain = MutableLiveData<Boolean>()
    val autoCheckout = MutableLiveData<Boolean>()
    val isPaymentInterrupted = MutableLiveData<Boolean>()
    val isCreatingOrder = MutableLiveData<Boolean>()
    val isRemovingItem = MutableLiveData<Boolean>()
    val isSavingForLater = MutableLiveData<Boolean>()
    val isRefreshRequired = MutableLiveData<Boolean>()
    val isCartUpdated = MutableLiveData<Boolean>()
    val isPreviewShowing = MutableLiveData<Boolean>()
    val hasProduct = MutableLiveData<Boolean>()
    val includeAlcohol = MutableLiveData<Boolean>()
    val hasOutOfStockProduct = MutableLiveData<Boolean>()
    val hasInsufficientStock = MutableLiveData<Boolean>()
    val isViralSubscriptionUnselected = MutableLiveData<Boolean>()
    val isSpecificFreeHomeDelivery = MutableLiveData<Boolean>()
    val totalPrice = MutableLiveData<Float>()
    val selectedTab = MutableLiveData<String>()
    var userAddressId: Int = 0
    val nextProductResult = MutableLiveData<ApiResult<NextProduct>>()
    val nextListCountResult = MutableLiveData<ApiResult<Int>>()
    val promotionCodeResult = MutableLiveData<ApiResult<PromotionCode>>()
    val redemptionQuotaResult = MutableLiveData<ApiResult<Int>>()
    val redemptionListResult = MutableLiveData<ApiResult<List<RedemptionDetail>>>()
    val viralSubscriptionResult = MutableLiveData<ApiResult<List<ViralSubscription>>>()

    private fun toCart(response: Response2): ShoppingCart =
        if (response.isDataNull()) ShoppingCart()
        else Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(response.data)!!

    fun fetchShoppingCart() {
        disposables.add(cartRepo.listProduct().asyncWithDelay()
            .subscribe({
                cartLiveData.value = ApiResult(ResultStatus.SUCCESS, toCart(it))
            }, {
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                progressing.value = false
            }))
    }

    fun fetchNextList() {
        disposables.add(cartRepo.listNextProduct().asyncWithDelay()
            .subscribe({
                val next = if (it.isDataNull()) NextProduct()
                    else Moshi.Builder().build().adapter(NextProduct::class.java).fromJson(it.data)!!
                nextListCountResult.value = ApiResult(ResultStatus.SUCCESS, next.products.size)
                nextProductResult.value = ApiResult(ResultStatus.SUCCESS, next)
            }, {
                nextProductResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /**
     * With withCart the cart is loaded too; both results are published only once both calls
     * succeed.
     */
    fun fetchShippingList(withCart: Boolean) {
        if (!withCart) {
            disposables.add(checkoutRepo.getShipping().asyncWithDelay()
                .subscribe({
                    productGroups.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
                }, {
                    productGroups.value = ApiResult(ResultStatus.ERROR, error = it)
                    progressing.value = false
                }))
            return
        }
        disposables.add(Observable.zip(cartRepo.listProduct(), checkoutRepo.getShipping(),
            BiFunction<Response2, RestfulResponse<List<ShippingOption>>, Pair<Response2, RestfulResponse<List<ShippingOption>>>> { r1, r2 -> Pair(r1, r2) })
            .asyncWithDelay()
            .subscribe({
                cartLiveData.value = ApiResult(ResultStatus.SUCCESS, toCart(it.first))
                productGroups.value = ApiResult(ResultStatus.SUCCESS, it.second.responseData)
            }, {
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                progressing.value = false
            }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
