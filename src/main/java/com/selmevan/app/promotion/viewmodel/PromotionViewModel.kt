/*
 * Loads a promotion by serial and submits a promotion code for checkout, publishing each outcome
 * as an ApiResult in LiveData. Both calls add their RxJava subscriptions to one
 * CompositeDisposable, which onCleared disposes. The subscribers set LiveData.value directly, so
 * the services must deliver results on the main thread. Title, message and confirm-enabled are
 * plain holders for the screen to set or observe.
 */
package com.selmevan.app.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.PromotionService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Promotion
import com.selmevan.app.request.PromotionCodeRemark
import com.selmevan.app.request.ShippingOptionSelection
import com.selmevan.app.request.SnRequest
import io.reactivex.disposables.CompositeDisposable

class PromotionViewModel(
    private val promotionRepo: PromotionService,
    private val checkoutRepo: CheckoutService
): ViewModel() {
    private var disposables = CompositeDisposable();
    val promotionResult = MutableLiveData<ApiResult<Promotion>>();
    val submitResult = MutableLiveData<ApiResult<Boolean>>();
    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>();
    val message = MutableLiveData<String>()
    fun fetchPromotion(sn: String) {
        // A success whose data is null gives a SUCCESS result holding null; other data is parsed
        // with a Moshi instance built on each call, and a null parse result throws from the !!
        // operator.
        disposables.add(
            promotionRepo.getPromotionInfo(
                SnRequest(sn)
            ).subscribe(
                { response ->
                    promotionResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (!response.isDataNull()) Moshi.Builder().build().adapter(Promotion::class.java).fromJson(response.data)!! else null
                    )
                },
                { error ->
                    promotionResult.value = ApiResult(ResultStatus.ERROR, error = error)
                }
            )
        )
    }

    fun submitPromotion(sn: String?, promotionCode: String? = null) {
        // Loading turns on and the message is cleared before the request, and both callbacks turn
        // loading off again.
        loading.value = true
        message.value = ""
        disposables.add(
            checkoutRepo.setPromotionCode(
                ShippingOptionSelection(
                    sn,
                    remark = PromotionCodeRemark(promotionCode)
                )
            ).subscribe(
                { response ->
                    submitResult.value = ApiResult(ResultStatus.SUCCESS, true)
                    // The response body is ignored, so any successful reply reports true.
                    loading.value = false
                },
                { error ->
                    submitResult.value = ApiResult(ResultStatus.ERROR, error = error)
                    loading.value = false
                }
            )
        )
    }
    

    fun setTitle(title : String){
        this.title.value = title
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the CompositeDisposable disposes anything added to it at once, so a
        // request started after this never delivers.
        disposables.dispose()
    }

    val confirmEnabled = MutableLiveData<Boolean>()
}
