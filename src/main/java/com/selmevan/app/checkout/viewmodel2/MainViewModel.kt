/*
 * Backs a screen with LiveData: each action method raises busy flags, subscribes to an Rx call on
 * one of the injected repositories, then writes an ApiResult tagged SUCCESS or ERROR into that
 * action's result and updates the flags. Every subscription joins one CompositeDisposable that
 * onCleared disposes. The callbacks assign .value directly, which LiveData allows only on the main
 * thread, so the repository streams must deliver there.
 */
package com.selmevan.app.checkout.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.SessionService
import com.selmevan.app.api.UserService
import com.selmevan.app.api.WebsiteNotificationApi
import com.selmevan.app.model2.LastNotPaidOrder
import com.selmevan.app.model2.WebsiteNotification
import com.selmevan.app.request.RemarkRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class MainViewModel(private val websiteNotificationRepo: WebsiteNotificationApi, userRepo: UserService, private val orderRepo: OrderApi, private val sessionRepo: SessionService) : ViewModel() {

    /**
     * Collects every subscription the action methods start; once onCleared has disposed it,
     * anything added later is disposed at once instead of running.
     */
    private val disposables = CompositeDisposable()

    val refreshing: MutableLiveData<Boolean> = MutableLiveData()
    val pending: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Raised only while loadLastNotPaidOrder is in flight; both of its callbacks set it back to
     * false.
     */
    val saving: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Raised only by cancelUnpaidOrders and reset to false in both of its callbacks, so it tracks
     * that one action apart from the shared loading flag.
     */
    val actionLoading: MutableLiveData<Boolean> = MutableLiveData()

    val websiteNotificationResult: MutableLiveData<ApiResult<WebsiteNotification>> = MutableLiveData()
    val lastNotPaidOrderResult: MutableLiveData<ApiResult<LastNotPaidOrder>> = MutableLiveData()
    val cancelUnpaidOrdersResult: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()
    val appUpdateLaterResult: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()

    val statusMap: MutableLiveData<ApiResult<Map<Int, Boolean>>> = MutableLiveData()

    val message: MutableLiveData<String> = MutableLiveData()

    fun postponeAppUpdate() {
        loading.value = true
        disposables.add(sessionRepo.appUpdateLater().subscribe({
            appUpdateLaterResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = true
        }, {
            appUpdateLaterResult.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
            loading.value = false
        }))
    }

    fun cancelUnpaidOrders(args: RemarkRequest) {
        actionLoading.value = true
        loading.value = true
        disposables.add(orderRepo.cancelUserAllUnpaidOrder(args).subscribe({
            cancelUnpaidOrdersResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = true
            actionLoading.value = false
        }, {
            cancelUnpaidOrdersResult.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
            loading.value = false
            actionLoading.value = false
        }))
    }

    fun loadLastNotPaidOrder() {
        loading.value = true
        saving.value = true
        disposables.add(orderRepo.getCurrentUserLastNotPaidOrder().subscribe({
            // When the response flags its data as null, the result is still SUCCESS with a null
            // payload, so observers must check the value; otherwise a Moshi adapter built for this
            // response parses the JSON in data, and the !! throws if parsing yields null.
            lastNotPaidOrderResult.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(LastNotPaidOrder::class.java).fromJson(it.data)!! else null)
            loading.value = true
            saving.value = false
        }, {
            lastNotPaidOrderResult.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
            loading.value = false
            saving.value = false
        }))
    }

    fun loadWebsiteNotification() {
        loading.value = true
        disposables.add(websiteNotificationRepo.getNotification().subscribe({
            // Same rule as the unpaid order: a null-flagged body gives SUCCESS with a null
            // notification, not an error.
            websiteNotificationResult.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(WebsiteNotification::class.java).fromJson(it.data)!! else null)
            loading.value = false
        }, {
            websiteNotificationResult.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
            loading.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops in-flight requests from writing to this ViewModel's LiveData after
        // it is cleared.
        disposables.dispose()
    }

}
