/*
 * Loads the locker pickup addresses for a DistrictPromotionRequest and publishes them as an
 * ApiResult. The loading flag is set before the request and cleared in both callbacks. The
 * subscription is disposed in onCleared.
 */
package com.selmevan.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.LockerService
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.request.DistrictPromotionRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class LockerViewModel(private val lockerRepo: LockerService) : ViewModel() {

    // Subscriptions of this view model, disposed in onCleared()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val deleting = MutableLiveData<Boolean>()
    val lockers = MutableLiveData<ApiResult<List<LockerPickUpAddress>>>()

    fun loadLockers(args: DistrictPromotionRequest) {
        loading.value = true
        disposables.add(lockerRepo.listLockerAddress(args)
                .subscribe({
                    // A response that reports no data yields an empty list instead of null.
                    lockers.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) listOf() else {

                        // The generic List<LockerPickUpAddress> type is built at run time because
                        // type arguments are erased, and Moshi needs it to decode each element as
                        // a LockerPickUpAddress.
                        val type = Types.newParameterizedType(MutableList::class.java, LockerPickUpAddress::class.java)
                        val adapter = Moshi.Builder().build().adapter<List<LockerPickUpAddress>>(type)
                        adapter.fromJson(it.data) as List<LockerPickUpAddress>
                    } )
                    loading.value = false
                }, { it ->
                    lockers.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
                    // Both outcomes clear loading, so anything bound to it stops showing progress
                    // either way.
                    loading.value = false
                }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
