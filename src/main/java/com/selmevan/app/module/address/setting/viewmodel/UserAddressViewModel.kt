/*
 * Runs add, update and delete requests for the current user's saved addresses through
 * UserAddressService, and reports each on its own LiveData: additions to messageResult, deletions
 * to flagResult, updates to statusResult. Each call sets the shared loadingLiveData to true,
 * subscribes, posts a SUCCESS or ERROR ApiResult, then sets loading back to false. Because the
 * flag is shared, when two calls overlap the first to finish clears it while the other is still
 * pending. All subscriptions go into one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.module.address.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.UserAddressService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.AddressId
import com.selmevan.app.model2.Address
import io.reactivex.disposables.CompositeDisposable

class UserAddressViewModel(userAddressRepositiory: UserAddressService) : ViewModel() {

    private val userAddressRepository = userAddressRepositiory
    private val disposables = CompositeDisposable()

    /**
     * Not written by this class; callers store and read an Address here.
     */
    val selectedAddress = MutableLiveData<Address>()

    val statusResult: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()
    val messageResult: MutableLiveData<ApiResult<String?>> = MutableLiveData()
    val flagResult: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()

    val loadingLiveData = MutableLiveData<Boolean>()

    fun addAddress(args: com.selmevan.app.request.Address) {
        loadingLiveData.value = true
        // Success carries the response's data field, which may be null, as the message.
        disposables.add(userAddressRepository.addCurrentUserAddress(args).subscribe({
            messageResult.value = ApiResult(
                ResultStatus.SUCCESS, data = it.data
            )
            loadingLiveData.value = false
        }, {
            messageResult.value = ApiResult(
                ResultStatus.ERROR, error = it
            )
            loadingLiveData.value = false
        }))
    }

    fun deleteAddress(args: AddressId) {
        loadingLiveData.value = true
        disposables.add(userAddressRepository.deleteCurrentUserAddress(args).subscribe({
            // Success carries the response status flag; a failure carries the thrown error
            // instead.
            flagResult.value = ApiResult(
                ResultStatus.SUCCESS, data = it.status
            )
            loadingLiveData.value = false
        }, {
            flagResult.value = ApiResult(
                ResultStatus.ERROR, error = it
            )
            loadingLiveData.value = false
        }))
    }

    fun updateAddress(args: com.selmevan.app.request.Address) {
        loadingLiveData.value = true
        disposables.add(userAddressRepository.updateCurrentUserAddress(args).subscribe({
            statusResult.value = ApiResult(
                ResultStatus.SUCCESS, data = it.status
            )
            loadingLiveData.value = false
        }, {
            statusResult.value = ApiResult(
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
