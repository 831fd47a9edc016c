/*
 * Sends a ShippingRequest through SessionService.setShippingId and publishes the outcome in result
 * as an ApiResult. The subscription is kept in a CompositeDisposable, which is disposed in
 * onCleared so that no callback runs after the ViewModel is cleared.
 */
package com.selmevan.app.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.SessionService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.ShippingRequest
import io.reactivex.disposables.CompositeDisposable

class OrderViewModel (
    orderRepository: OrderApi,
    sessionRepo: SessionService
) : ViewModel() {

    private val sessionRepository = sessionRepo
    val loading = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    val result: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()

    /**
     * Success reports true without reading the response, and a failure carries the throwable in
     * result.
     */
    fun submitOrder(args: ShippingRequest) {
        disposables.add(sessionRepository.setShippingId(args).subscribe(
            {
                result.value = ApiResult(ResultStatus.SUCCESS, data = true)
            },
            { e ->
                result.value = ApiResult(ResultStatus.ERROR, error = e)
            }
        ))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
