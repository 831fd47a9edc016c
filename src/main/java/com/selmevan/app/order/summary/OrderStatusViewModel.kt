/*
 * Backs the order status screen: loadOrderDetail fetches one paid order into orderDetailResult,
 * and loadOrderStatus submits a rating and publishes the returned status flag in statusResult.
 * Each call raises its own loading flag and clears it in both callbacks, and the subscriptions
 * share a CompositeDisposable that onCleared disposes. The properties at the end hand the same
 * LiveData objects to the binding under other names.
 */
package com.selmevan.app.order.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.OrderApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Order3
import com.selmevan.app.request.OrderRating
import com.selmevan.app.request.OrderRequest
import io.reactivex.disposables.CompositeDisposable

class OrderStatusViewModel constructor(
    private val orderRepository: OrderApi
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val statusLoading =  MutableLiveData<Boolean>()
    private val detailLoading =  MutableLiveData<Boolean>()
    private val detailLoaded =  MutableLiveData<Boolean>()
    private var statusRequested =  MutableLiveData<Boolean>()
    private var paymentLoading =  MutableLiveData<Boolean>()

    private var orderDetailResult = MutableLiveData<ApiResult<Order3>>()

    private var statusResult = MutableLiveData<ApiResult<Boolean>>()

    /**
     * A response with no data yields SUCCESS with a null Order3; a payload that parses to null
     * throws at !! and arrives in the error callback as ERROR.
     */
    fun loadOrderDetail(args: OrderRequest){
        detailLoading.value = true
        detailLoaded.value = false

        disposables.add(orderRepository.getCurrentUserPaidOrder(args)
            .subscribe(
                { res ->
                    orderDetailResult.setValue(ApiResult(
                        ResultStatus.SUCCESS,
                        if(!res.isDataNull()) {
                            Moshi.Builder().build().adapter(Order3::class.java).fromJson(res.data)!!
                        } else {
                            null
                        }
                    ))
                    detailLoading.value = false
                },
                {
                    orderDetailResult.setValue(ApiResult(
                        ResultStatus.ERROR,
                        null,
                        it,
                        true
                    ))
                    detailLoading.value = false
                }
            )
        )
    }

    /**
     * Only res.status is kept from the response, as the Boolean payload of statusResult.
     */
    fun loadOrderStatus(args: OrderRating){
        statusLoading.value = true
        disposables.add(orderRepository.ratingOrderService(args)
            .subscribe(
                { res ->
                    statusResult.setValue(ApiResult(
                        ResultStatus.SUCCESS,
                        res.status
                    ))
                    statusLoading.value = false
                },
                {
                    // Unlike the detail load, this error result is built from three arguments,
                    // leaving out the fourth.
                    statusResult.setValue(ApiResult(
                        ResultStatus.ERROR,
                        null,
                        it
                    ))
                    statusLoading.value = false
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getOrderDetail() = orderDetailResult

    fun getDetailLoaded() = detailLoaded
    fun getDetailLoading() = detailLoading

    fun getStatusLoading() = statusLoading

    fun getStatusResult() = statusResult

    fun getPaymentLoading() = paymentLoading

    fun getStatusRequested() = statusRequested

    // The rating form's binding reads the screen's flags under these names.
    val submitEnabled get() = paymentLoading
    /**
     * Each getter returns the existing holder, not a copy, so writing submitLoading writes
     * statusLoading and both always show the same value.
     */
    val submitLoading get() = statusLoading
    val showContent get() = statusRequested
    /**
     * showNetworkError is a separate instance rather than an alias, and nothing in this class
     * writes it.
     */
    val showNetworkError = MutableLiveData<Boolean>()
    val showLoading get() = detailLoading
}
