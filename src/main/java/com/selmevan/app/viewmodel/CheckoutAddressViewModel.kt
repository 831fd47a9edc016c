/*
 * Drives the checkout address screen by running RxJava requests against three services and
 * publishing each outcome as an ApiResult in its own LiveData, decoding JSON payloads with Moshi
 * where needed. Every request adds its subscription to one CompositeDisposable, which onCleared
 * disposes, so no callback writes LiveData after the ViewModel is cleared. All calls share a
 * single loading flag: each sets it true on start, and whichever subscription finishes first sets
 * it false. removeAddress chains into fetchCheckout whether it succeeds or fails, so a removal
 * ends with a fresh checkoutResult.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.AddressService
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.UserAddressService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.StairFee
import com.selmevan.app.request.AddressId
import com.selmevan.app.request.AddressSelection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class CheckoutAddressViewModel(private val userAddressRepo: UserAddressService, private val addressRepo: AddressService, private val checkoutRepo: CheckoutService): ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()
    val checking = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()
    val checkoutResult = MutableLiveData<ApiResult<ServerHealthCheck>>()
    val addressList = MutableLiveData<ApiResult<List<Address>>>()

    val defaultAddressResult = MutableLiveData<ApiResult<Boolean>>()
    val deleteResult = MutableLiveData<ApiResult<Boolean>>()
    val stairFeesResult = MutableLiveData<ApiResult<List<StairFee>>>()
    val removeResult = MutableLiveData<ApiResult<Boolean>>()

    fun removeAddress(addressId: Int) {
        loading.value = true
        // Either way the checkout is fetched again, which also clears the loading flag
        compositeDisposable.add(checkoutRepo.getHDTimeslot(AddressSelection(addressId)).subscribe(Consumer {
            // removeResult is posted before fetchCheckout starts, so observers see the removal
            // outcome while loading is still true.
            removeResult.value = ApiResult(ResultStatus.SUCCESS, true)
            fetchCheckout()
        }, Consumer {
            removeResult.value = ApiResult(ResultStatus.ERROR, error = it)
            fetchCheckout()
        }))
    }

    fun fetchCheckout() {
        loading.value = true
        compositeDisposable.add(addressRepo.healthCheck().subscribe(Consumer {
            // When the response data is null, the success result carries null instead of a
            // ServerHealthCheck, so observers must handle a SUCCESS with no data; otherwise the
            // data string is decoded with a new Moshi instance.
            checkoutResult.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(ServerHealthCheck::class.java).fromJson(it.data)!! else null)
            loading.value = false
        }, Consumer {
            checkoutResult.value = ApiResult(ResultStatus.ERROR, error = it)
            loading.value = false
        }))
    }

    fun loadAddresses() {
        loading.value = true
        checking.value = false
        compositeDisposable.add(userAddressRepo.listCurrentUserAddress().subscribe(Consumer {
            addressList.value = ApiResult(ResultStatus.SUCCESS,
                if (it.isDataNull()) {
                    // A null payload becomes an empty list, so the observer receives SUCCESS with
                    // zero addresses rather than null data.
                    listOf()
                } else {
                    // Moshi needs the parameterized List<Address> type to decode a JSON array into
                    // typed Address objects, since the raw List class alone carries no element
                    // type.
                    val type = Types.newParameterizedType(List::class.java, Address::class.java)
                    Moshi.Builder().build().adapter<List<Address>>(type).fromJson(it.data) as List<Address>
                } )
            loading.value = false
        }, Consumer {
            addressList.value = ApiResult(ResultStatus.ERROR, error = it, success = true)

            loading.value = false
        }))

    }

    fun loadStairFees() {
        loading.value = true
        compositeDisposable.add(
            userAddressRepo.listStairFees().asyncWithDelay().subscribe(
            Consumer {
                // Unlike the other loaders, responseData is passed through as it is, with no Moshi
                // decoding.
                stairFeesResult.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
                loading.value = false
            }, Consumer {
                stairFeesResult.value = ApiResult(ResultStatus.ERROR, null, it)
                loading.value = false
            }))
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun setDefaultAddress(args: AddressId) {
        loading.value = true
        compositeDisposable.add(userAddressRepo.setCurrentUserAddressDefault(args).subscribe(Consumer {
            // The success result holds the response's status field as its Boolean rather than a
            // decoded payload, so a SUCCESS may carry false.
            defaultAddressResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = false
        }, Consumer {
            defaultAddressResult.value = ApiResult(ResultStatus.ERROR, null, it)
            loading.value = false
        }))
    }

    fun deleteAddress(args: AddressId) {
        loading.value = true
        compositeDisposable.add(userAddressRepo.deleteCurrentUserAddress(args).subscribe(Consumer {
            // As with setDefaultAddress, success reports the response's status flag.
            deleteResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = false
        }, Consumer {
            deleteResult.value = ApiResult(ResultStatus.ERROR, null, it)
            loading.value = false
        }))
    }

    /** The address form's flag for a server health check that reported the server inactive. */
    val isServerInactive = MutableLiveData<Boolean>()
    val networkError = MutableLiveData<Boolean>()
}
