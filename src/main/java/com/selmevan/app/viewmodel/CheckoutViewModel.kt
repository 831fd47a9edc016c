/*
 * Fetches the current user, submits a login request and loads checkout data, publishing each
 * result to LiveData fields that the screen observes. After a successful login, updateStatus calls
 * loadCheckout, so one loading cycle covers both requests. loadCheckout zips three requests,
 * parses the raw JSON data strings with Moshi and then writes cart items, summary and shipping
 * options. Every subscription goes into one CompositeDisposable, which is released when the view
 * model is cleared.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

class CheckoutViewModel(private val userRepository: UserService, private val cartRepository: CartApi, private val checkoutRepository: CheckoutService) : ViewModel() {

    /**
     * Shared by all three request methods so that onCleared can cancel every pending subscription
     * in one call.
     */
    private val disposables = CompositeDisposable()
    val cartItems = MutableLiveData<ApiResult<List<CombineShipping>>>()
    val checkoutItems = MutableLiveData<ApiResult<List<ShippingOption>>>()
    val summary = MutableLiveData<ApiResult<ShoppingCart>>()
    val updateResult = MutableLiveData<ApiResult<Boolean>>()
    val isReady = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val order = MutableLiveData<ApiResult<UserInfo2>>()

    @Suppress("UNCHECKED_CAST")
    fun fetchOrder() {
        isLoading.value = true
        disposables.add(userRepository.getCurrentUser()
                .subscribe ({ response ->
                    order.value = (if (!response.isDataNull()) {
                        // The adapter is built for the raw ApiResult class, so the generic
                        // UserInfo2 type comes only from the cast below. That is why the unchecked
                        // warning is suppressed. Null data leaves order holding null rather than
                        // an error.
                        Moshi.Builder().build().adapter(ApiResult::class.java).fromJson(response.data)!!
                    } else null) as ApiResult<UserInfo2>?
                    isLoading.value = false
                }, { e ->
                    order.value = ApiResult(ResultStatus.ERROR, error = e)
                    isLoading.value = false
                })
        )
    }

    fun updateStatus(args: LoginRequest) {
        isLoading.value = true
        disposables.add(userRepository.login(args)
                .subscribe ({ response ->
                    updateResult.value = ApiResult(ResultStatus.SUCCESS, data = response.status)
                    loadCheckout()
                }, { e ->
                    updateResult.value = ApiResult(ResultStatus.ERROR, data = false, error = e)
                    isLoading.value = false
                })
        )
    }

    /**
     * Does not set isLoading itself. It relies on the caller, such as updateStatus, to have raised
     * it.
     */
    fun loadCheckout() {

        // Loads cart items, cart summary and shipping options together
        disposables.add(Observable.zip(
                checkoutRepository.getExtraShippingMethods(),
                cartRepository.listProduct(),
                checkoutRepository.getShipping(),
                Function3<Response2, Response2, RestfulResponse<List<ShippingOption>>, Triple<Response2, Response2, RestfulResponse<List<ShippingOption>>> > { a, b, c ->
                    Triple(a, b, c)
                }
        ).asyncWithDelay()
                .subscribe ({ triple ->
                    cartItems.value = ApiResult(ResultStatus.SUCCESS, data = if (!triple.first.isDataNull()) {
                        // A parameterized type is needed because List::class.java carries no
                        // element type, so Moshi could not otherwise build CombineShipping
                        // objects.
                        val type = Types.newParameterizedType(List::class.java, CombineShipping::class.java)
                        val adapter = Moshi.Builder().build().adapter<List<CombineShipping>>(type)
                        // Null data becomes an empty list, so observers get a list rather than
                        // null.
                        adapter.fromJson(triple.first.data) as List<CombineShipping>
                    } else emptyList())
                    // An empty cart summary is shown when the response has no data
                    summary.value = ApiResult(ResultStatus.SUCCESS, data = if (!triple.second.isDataNull()) {
                        Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(triple.second.data)!!
                    } else ShoppingCart())
                    // Shipping options arrive already typed in the response, so no JSON parsing is
                    // needed.
                    checkoutItems.value = ApiResult(ResultStatus.SUCCESS, data = triple.third.responseData)
                    isLoading.value = false
                }, { e ->
                    summary.value = ApiResult(ResultStatus.ERROR, error = e)
                    // zip fails as a whole if any one of the three requests errors. Only summary
                    // is set to ERROR, and cartItems and checkoutItems keep their earlier values.
                    isLoading.value = false
                })
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels in-flight requests so that their callbacks no longer write to this
        // view model's LiveData.
        disposables.dispose()
    }
}
