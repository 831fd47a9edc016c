/*
 * Loads the current user's paid orders for one status filter at a time and publishes them as
 * ApiResult in pendingOrders for status 1 or completedOrders for status 2. loadOrders picks which
 * progress flags to raise from the status and from whether the call continues a list, and the
 * callbacks clear the matching flags. All subscriptions share one CompositeDisposable that
 * onCleared disposes.
 */
package com.selmevan.app.order.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.OrderApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.OrderRecord
import com.selmevan.app.request.OrderListRequest
import io.reactivex.disposables.CompositeDisposable

class OrderListViewModel constructor(
    private val orderRepository: OrderApi
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val loading =  MutableLiveData<Boolean>()
    private val refreshing =  MutableLiveData<Boolean>()
    private val loadingMore =  MutableLiveData<Boolean>()
    private val loadingCompleted =  MutableLiveData<Boolean>()
    private val loadingPending =  MutableLiveData<Boolean>()
    private var pendingOrders = MutableLiveData<ApiResult<OrderRecord>>()
    private var completedOrders = MutableLiveData<ApiResult<OrderRecord>>()

    fun loadOrders(args: OrderListRequest, loadMore: Boolean = false){
        // A fresh load raises the shared loading flag and sets the per-status loadingPending or
        // loadingCompleted flag to false.
        if(!loadMore) {
            loading.value = true
            when(args.filter_by_order_status) {
                1 -> {
                    loadingPending.value = false
                }
                2 -> {
                    loadingCompleted.value = false
                }
            }
        } else {
            // For a continuation, status 1 raises refreshing and status 2 raises loadingMore; the
            // success callback clears the same flag.
            when(args.filter_by_order_status) {
                1 -> {
                    refreshing.value = true
                }
                2 -> {
                    loadingMore.value = true
                }
            }
        }

        // Both lists come from one endpoint; the status in args decides which LiveData the
        // response lands in, and on success a status other than 1 or 2 writes no list.
        disposables.add(orderRepository.listCurrentUserPaidOrder(args)
            .subscribe(
                { res ->
                    when (args.filter_by_order_status) {
                        1 -> {
                            pendingOrders.setValue(
                                ApiResult(
                                    ResultStatus.SUCCESS,
                                    if (!res.isDataNull()) {
                                        // A parse failure or a null from the adapter is routed by
                                        // RxJava to the error callback. That callback marks this
                                        // list as failed.
                                        Moshi.Builder().build().adapter(OrderRecord::class.java)
                                            .fromJson(res.data)!!
                                    } else {
                                        null
                                    }
                                )
                            )
                            // Clears whichever flag the start of loadOrders raised for status 1.
                            if(!loadMore) {
                                loading.value = false
                            } else {
                                refreshing.value = false
                            }
                        }
                        2 -> {
                            completedOrders.setValue(
                                ApiResult(
                                    ResultStatus.SUCCESS,
                                    if (!res.isDataNull()) {
                                        // Parsed the same way as status 1; a null or malformed
                                        // payload reaches the error callback, which for status 2
                                        // marks only the completed list.
                                        Moshi.Builder().build().adapter(OrderRecord::class.java)
                                            .fromJson(res.data)!!
                                    } else {
                                        null
                                    }
                                )
                            )
                            if(!loadMore) {
                                loading.value = false
                            } else {
                                loadingMore.value = false
                            }
                        }
                    }
                },
                {
                    // The error goes to the list of the requested status; any other status
                    // reaches both lists. The last argument is true only for a fresh load.
                    if (args.filter_by_order_status != 2) {
                        pendingOrders.setValue(
                            ApiResult(
                                ResultStatus.ERROR,
                                null,
                                it,
                                !loadMore
                            )
                        )
                    }
                    if (args.filter_by_order_status != 1) {
                        completedOrders.setValue(
                            ApiResult(
                                ResultStatus.ERROR,
                                null,
                                it,
                                !loadMore
                            )
                        )
                    }
                    // A continuation clears both flags, since clearing the one that was never
                    // raised leaves it false anyway.
                    if(!loadMore) {
                        loading.value = false
                    } else {
                        refreshing.value = false
                        loadingMore.value = false
                    }
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getPendingOrders() = pendingOrders

    fun getCompletedOrders() = completedOrders

    fun getLoading() = loading

    fun getRefreshing() = refreshing

    fun getLoadingMore() = loadingMore

    fun getLoadingCompleted() = loadingCompleted

    fun getLoadingPending() = loadingPending

    val primaryLiveData = MutableLiveData<Boolean>()
    val secondaryLiveData = MutableLiveData<Boolean>()
}
