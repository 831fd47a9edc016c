/*
 * Fetches the addresses for a shipping id and publishes them through LiveData. loadAddresses
 * raises the loading flag, subscribes to the service call and wraps either outcome in an
 * ApiResult. onCleared then disposes any call still pending.
 */
package com.selmevan.app.checkout.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.AddressService
import com.selmevan.app.common.retryWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.request.ShippingId
import io.reactivex.disposables.CompositeDisposable

class AddressViewModel(private val addressRepository: AddressService): ViewModel() {

    /**
     * Observers get either a SUCCESS result holding responseData or an ERROR result holding the
     * throwable.
     */
    val addresses = MutableLiveData<ApiResult<List<AllAddress>>>()
    val saving = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun loadAddresses(args: ShippingId) {
        saving.value = false
        loading.value = true
        // The subscription goes into disposables so that onCleared can cancel it. Each call to
        // loadAddresses adds another subscription, and every one of them writes to addresses when
        // it completes.
        disposables.add(
            addressRepository.listRegionDistrictArea(args).retryWithDelay()
                .subscribe(
                    { addressList ->
                        addresses.value = ApiResult(
                            status = ResultStatus.SUCCESS,
                            data = addressList.responseData
                        )
                        // loading is cleared only after addresses is set, so an observer of
                        // loading can already read the new result.
                        loading.value = false
                    },
                    {
                        addresses.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it,
                            success = true
                        )
                        loading.value = false
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
