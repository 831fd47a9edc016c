/*
 * Loads one primary order for the combine-shipping screen and exposes the outcome through
 * LiveData. loadOrder sets the flags, calls the order API, parses the response JSON into Order3
 * with Moshi and posts an ApiResult, then clears loading. Its subscription goes into a
 * CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.combineshipping.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.OrderApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Order3
import com.selmevan.app.request.OrderRequest
import io.reactivex.disposables.CompositeDisposable

class CombineShippingViewModel(
    private val orderRepository: OrderApi
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    val orderLiveData = MutableLiveData<ApiResult<Order3>>()

    fun loadOrder(args: OrderRequest) {
        completed.value = false
        loading.value = true
        disposables.add(
            orderRepository
                .getPrimaryOrderById(args)
                .subscribe({
                    orderLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) {
                            null
                        } else {
                            // The !! throws if the JSON text parses to null.
                            Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    // A failed call arrives here, and its throwable is stored as the result's
                    // error.
                    orderLiveData.value =
                        ApiResult(status = ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    val enabled = MutableLiveData<Boolean>()
}
