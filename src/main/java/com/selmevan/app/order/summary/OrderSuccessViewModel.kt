/*
 * Loads everything the order success screen shows in one combined request and publishes each part
 * through its own LiveData. loadOrderSuccessInfo zips six service calls, so nothing is published
 * until all six have answered. It then decodes each raw response with Moshi and posts a SUCCESS
 * result on each stream. A failure in any call ends the whole request and is reported only on
 * cartData. The subscription is held in a CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
 */
package com.selmevan.app.order.summary

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.ReviewApi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.util.Tuple6
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function6

class OrderSuccessViewModel(
        private val orderRepo: OrderApi,
        private val userRepo: UserService,
        private val cartRepo: CartApi,
        private val checkoutRepo: CheckoutService,
        private val userRankRepo: UserRankService,
        ratingRepo: ReviewApi
) : ViewModel() {

    /**
     * Set to false at the start of each load; nothing in this class sets it to true.
     */
    val resetState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val cartData = MutableLiveData<ApiResult<Order3>>()
    val addressInfo = MutableLiveData<ApiResult<UserInfo2?>>()
    val orderInfo = MutableLiveData<ApiResult<ShoppingCart>>()
    val couponList = MutableLiveData<ApiResult<List<ShippingOption>>>()
    val paymentMethods = MutableLiveData<ApiResult<List<CombineShipping>>>()
    val userProfile = MutableLiveData<ApiResult<AvailableRedemptionCount?>>()

    private val disposables = CompositeDisposable()

    fun loadOrderSuccessInfo(args: OrderRequest) {
        resetState.value = false
        loading.value = true
        // The Tuple6 keeps call order: first is the extra shipping methods call, second the
        // product list, third shipping, fourth the paid order, fifth the current user and sixth
        // the redemption count.
        disposables.add(Observable.zip(
                checkoutRepo.getExtraShippingMethods(),
                cartRepo.listProduct(),
                checkoutRepo.getShipping(),
                orderRepo.getCurrentUserPaidOrder(args),
                userRepo.getCurrentUser(),
                userRankRepo.getAvailableRedemptionCount(),
                Function6 { r1: Response2, r2: Response2, r3: RestfulResponse<List<ShippingOption>>, r4: Response2, r5: Response2, r6: Response2 -> Tuple6(r1, r2, r3, r4, r5, r6) }).asyncWithDelay().subscribe({
            // An empty data field becomes an empty list and is not parsed.
            paymentMethods.value = ApiResult(ResultStatus.SUCCESS, if (it.first.isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<CombineShipping>>(Types.newParameterizedType(List::class.java, CombineShipping::class.java)).fromJson(it.first.data) as List<CombineShipping>)
            // Missing data falls back to an empty ShoppingCart, so orderInfo never holds a null
            // cart.
            orderInfo.value = ApiResult(ResultStatus.SUCCESS, (if (!it.second.isDataNull()) Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(it.second.data)!! else null) ?: ShoppingCart())
            couponList.value = ApiResult(ResultStatus.SUCCESS, it.third.responseData)
            addressInfo.value = ApiResult(ResultStatus.SUCCESS, if (!it.fifth.isDataNull()) Moshi.Builder().build().adapter(UserInfo2::class.java).fromJson(it.fifth.data)!! else null)
            userProfile.value = ApiResult(ResultStatus.SUCCESS, if (!it.sixth.isDataNull()) Moshi.Builder().build().adapter(AvailableRedemptionCount::class.java).fromJson(it.sixth.data)!! else null)
            // cartData is written last, so an observer of it sees the other streams already
            // updated.
            cartData.value = ApiResult(ResultStatus.SUCCESS, if (!it.fourth.isDataNull()) Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.fourth.data)!! else null)
            loading.value = false
        }, {
            // Only cartData carries the error, and the other streams keep whatever they held
            // before this load.
            cartData.value = ApiResult(ResultStatus.ERROR, null, it, true)
            Log.d("zipOrderSuccessInfo", "exception:${it}")
            loading.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
