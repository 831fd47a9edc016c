/*
 * Fetches the address list for a shipping id and posts it to addressList as an ApiResult. On
 * success it carries the response's responseData, and on failure it carries the throwable. The
 * subscription is held in a CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.AddressService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.request.ShippingId
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class AddressListViewModel(private val addressRepo: AddressService)  : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    
    val addressList = MutableLiveData<ApiResult<List<AllAddress>>>()


    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a request still in flight, so its callbacks no longer write to
        // addressList after the ViewModel is cleared.
        disposables.dispose()
    }

    fun loadAddresses(args: ShippingId) {
        disposables.add(addressRepo.listRegionDistrictArea(args).asyncWithDelay().subscribe({
            addressList.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
        }, {
            addressList.value = ApiResult(ResultStatus.ERROR, error = it)
        }))
    }

}
