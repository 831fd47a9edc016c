/*
 * Requests an address list for a shipping id through the address service and publishes the outcome
 * as an ApiResult. A loading flag stays true while the request is in flight. The subscription is
 * held in a composite that is disposed when the view model is cleared, so no callback writes to
 * LiveData after that.
 */
package com.selmevan.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.AddressService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.request.ShippingId
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class AddressViewModel(private val addressRepo: AddressService) : ViewModel() {

    // Subscriptions of this view model, disposed in onCleared()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val submitting = MutableLiveData<Boolean>()
    val addresses = MutableLiveData<ApiResult<List<AllAddress>>>()
    val loading = MutableLiveData<Boolean>()

    fun loadAddresses(args: ShippingId) {
        // Observers see loading become true before the request starts, and both the success and
        // the error callback reset it to false.
        loading.value = true
        disposables.add(addressRepo.listRegionDistrictArea(args)
            .asyncWithDelay()
            .subscribe({ it ->
                addresses.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
                loading.value = false
            }, {
                addresses.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
                loading.value = false
            }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
