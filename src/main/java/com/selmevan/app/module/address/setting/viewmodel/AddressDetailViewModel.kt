/*
 * Looks up the address at a pair of coordinates through AddressService and publishes the outcome
 * as LiveData. fetchAddress raises savingLiveData and subscribes to searchByCoord. On either
 * callback it lowers the flag first, then posts a SUCCESS or ERROR ApiResult to addressResult. The
 * subscription stays in disposables until onCleared disposes it.
 */
package com.selmevan.app.module.address.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.AddressService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.Coordinates
import com.selmevan.app.model2.AddressSuggestion
import io.reactivex.disposables.CompositeDisposable

class AddressDetailViewModel(
    private val addressRepository: AddressService
) : ViewModel() {

    val disposables = CompositeDisposable()

    val addressResult: MutableLiveData<ApiResult<AddressSuggestion?>> = MutableLiveData()

    val savingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()

    fun fetchAddress(args: Coordinates) {
        savingLiveData.value = true
        disposables.add(addressRepository.searchByCoord(args).subscribe({
            savingLiveData.value = false
            // When the response has data, its data field is parsed as JSON into one
            // AddressSuggestion with a fresh Moshi instance; otherwise SUCCESS carries null.
            addressResult.value = ApiResult(
                ResultStatus.SUCCESS,
                data = if (!it.isDataNull()) Moshi.Builder().build().adapter(AddressSuggestion::class.java).fromJson(it.data)!! else null
            )
        }, {
            savingLiveData.value = false
            addressResult.value = ApiResult(
                ResultStatus.ERROR, error = it
            )
        }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
