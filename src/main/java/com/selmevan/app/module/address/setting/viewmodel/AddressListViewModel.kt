/*
 * Searches addresses by keyword through AddressService and exposes the matches as LiveData.
 * fetchAddressList sets loadingLiveData to true and subscribes to searchByName. It posts a SUCCESS
 * or ERROR ApiResult to addressListResult and only then clears the loading flag, so an observer of
 * the flag finds the result already in place. Subscriptions are held in disposables and dropped in
 * onCleared.
 */
package com.selmevan.app.module.address.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.AddressService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.SearchKeyword
import com.selmevan.app.model2.AddressSuggestion
import io.reactivex.disposables.CompositeDisposable

class AddressListViewModel(
    private val addressRepo: AddressService
) : ViewModel() {

    val disposables = CompositeDisposable()

    val addressListResult: MutableLiveData<ApiResult<List<AddressSuggestion>?>> = MutableLiveData()

    val loadingLiveData = MutableLiveData<Boolean>()

    fun fetchAddressList(args: SearchKeyword) {
        loadingLiveData.value = true
        disposables.add(addressRepo.searchByName(args).subscribe({
            // A response without data yields an empty list rather than null, so SUCCESS always
            // carries a list; otherwise data is parsed as a JSON array through a parameterized
            // List of AddressSuggestion.
            addressListResult.value = ApiResult(
                ResultStatus.SUCCESS,
                data = if (!it.isDataNull()) Moshi.Builder().build()
                    .adapter<List<AddressSuggestion>>(Types.newParameterizedType(List::class.java, AddressSuggestion::class.java))
                    .fromJson(it.data) as List<AddressSuggestion> else listOf(
                )
            )
            loadingLiveData.value = false

        }, {
            addressListResult.value = ApiResult(
                ResultStatus.ERROR, error = it
            )
            loadingLiveData.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
