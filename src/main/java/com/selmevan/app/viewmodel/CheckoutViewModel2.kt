/*
 * Fetches the cart for the checkout screen and applies a coupon code, publishing each outcome as
 * an ApiResult in LiveData for the view to observe. Both calls add their subscription to one
 * CompositeDisposable, which onCleared disposes so no callback writes to LiveData after the
 * ViewModel is gone.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.UserRankService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.request.ShippingOptionSelection
import io.reactivex.disposables.CompositeDisposable

class CheckoutViewModel2(
        userRankRepo: UserRankService,
        private val cartRepo: CartApi,
        private val checkoutRepo: CheckoutService

) : ViewModel(){
    val loading = MutableLiveData<Boolean>()
    val itemCount = MutableLiveData<Int>()
    val submitting = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<ApiResult<Boolean>>()
    val checkoutInfo = MutableLiveData<ApiResult<ShoppingCart>>()
    val couponResult = MutableLiveData<ApiResult<String>>()
    private val disposables = CompositeDisposable()

    /**
     * Resets submitting, then fetches the cart. A response whose data is null is published as
     * SUCCESS with an empty ShoppingCart rather than as an error, so observers get a non-null cart
     * on success.
     */
    fun loadCheckoutInfo(){
        submitting.value = false
        disposables.add(cartRepo.listProduct()
                .subscribe ({
                            checkoutInfo.value = ApiResult(ResultStatus.SUCCESS,
                                    if(!it.isDataNull()){
                                        Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(it.data!!)!!
                                    }else{
                                        ShoppingCart()
                                    }
                            )
                        },
                        {
                            checkoutInfo.value = ApiResult(ResultStatus.ERROR, null, it, true)
                        }
                ))
    }

    /**
     * The code, even when null, is wrapped in ShippingOptionSelection and sent unchanged. The
     * result's data string is passed to couponResult without parsing.
     */
    fun applyCoupon(couponCode: String?){
        disposables.add(
                checkoutRepo.setPromotionCode(ShippingOptionSelection(couponCode))
                        .subscribe(
                                { couponResult.value = ApiResult(ResultStatus.SUCCESS, it.data) },
                                { couponResult.value = ApiResult(ResultStatus.ERROR, error = it) }
                        )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
