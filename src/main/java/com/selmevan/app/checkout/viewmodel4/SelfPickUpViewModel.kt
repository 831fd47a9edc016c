/*
 * Backs self-pickup selection. It loads the pickup stations for district parameters and fetches an
 * estimated-delivery message for a chosen pickup. Each request has its own ApiResult LiveData and
 * its own in-progress flag, and both requests set actionLoading to false before they start. Both
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.selmevan.app.checkout.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.PickupService
import com.selmevan.app.common.retryWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.PickupSn
import io.reactivex.disposables.CompositeDisposable

class SelfPickUpViewModel(private val selfPickUpRepo: PickupService): ViewModel() {
    val pickUpStations = MutableLiveData<ApiResult<List<LockerPickUpAddress>>>()
    val pickUpStationsLoading = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<ApiResult<String>>()
    val submitting = MutableLiveData<Boolean>()
    val actionLoading = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isViewReady = MutableLiveData<Boolean>()
    val isEdited = MutableLiveData<Boolean>()
    val finalPrice = MutableLiveData<Float>()
    val isPhoneError = MutableLiveData<Boolean>()
    val phoneErrorMessage = MutableLiveData<String>()
    private val errorVisible = MutableLiveData<Boolean>()
    /**
     * This holds the subscriptions from both loadPickUpStations and updateAddress, so clearing the
     * ViewModel cancels whichever of them is still running.
     */
    private val disposables = CompositeDisposable()

    fun loadPickUpStations(args: DistrictPromotionParams) {
        actionLoading.value = false
        pickUpStationsLoading.value = true
        disposables.add(
            selfPickUpRepo.listPickupAddress(args).retryWithDelay()
                .subscribe(
                    {
                        // Unlike AddressViewModel, the loading flag is cleared before the result
                        // is published. An observer of pickUpStationsLoading therefore still sees
                        // the previous pickUpStations value at that moment.
                        pickUpStationsLoading.value = false
                        pickUpStations.value = ApiResult(
                            status = ResultStatus.SUCCESS,
                            data = it.responseData
                        )
                    },
                    {
                        pickUpStationsLoading.value = false
                        pickUpStations.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it,
                            success = true
                        )
                    }
                )
        )
    }

    /**
     * This call is subscribed without retryWithDelay, unlike loadPickUpStations. Its outcome is
     * published to updateResult, and submitting brackets it.
     */
    fun updateAddress(args: PickupSn) {
        actionLoading.value = false
        submitting.value = true
        disposables.add(
            selfPickUpRepo.getPickupEstimatedDeliveryDayMsg(args)
                .subscribe(
                    {
                        submitting.value = false
                        // data stays null when isDataNull reports no data. In that case a SUCCESS
                        // result carrying null data is still published.
                        var data: String? = null
                        if (!it.isDataNull()) {
                            // A Moshi adapter for String reads it.data as a JSON string literal.
                            // For example, the input "\"2-3 days\"" becomes the text 2-3 days
                            // without the quotes.
                            val moshi = Moshi.Builder().build()
                            val jsonAdapter = moshi.adapter(String::class.java)
                            data = jsonAdapter.fromJson(it.data)!!
                        }

                        updateResult.value = ApiResult(
                            status = ResultStatus.SUCCESS,
                            data = data
                        )
                    },
                    {
                        submitting.value = false
                        updateResult.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it,
                            success = true
                        )
                    }
                )
        )
    }

    /**
     * errorVisible is private and this is the only place in the class that writes it.
     */
    fun setErrorVisible(visible: Boolean) {
        errorVisible.value = visible
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    val empty = MutableLiveData<Boolean>()
}
