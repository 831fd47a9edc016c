/*
 * Backs the locker pick-up screen by loading locker details, looking up a locker address and
 * saving the shipping choice. loadLockerDetails zips the estimated-delivery call with the
 * timely-text call for position 2, then posts both decoded results in one callback. fetchLocker
 * and updateLocker each make a single call and post one ApiResult. loadLockerDetails brackets its
 * call with loading and updateLocker brackets its call with saving. The getters return the holders
 * themselves, and every subscription shares one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.LockerService
import com.selmevan.app.api.SessionService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.request.LockerRequest
import com.selmevan.app.request.PositionId
import com.selmevan.app.request.ShippingRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class LockerViewModel (
    private val lockerRepo: LockerService,
    private val cartRepo: CartApi,
    private val sessionRepo: SessionService
) : ViewModel() {
    /**
     * Shared by fetchLocker, loadLockerDetails and updateLocker, so a single dispose in onCleared
     * cancels all of them.
     */
    private val disposables = CompositeDisposable()
    
    private val loading = MutableLiveData<Boolean>()
    private val cartUpdated = MutableLiveData<Boolean>()
    private val lockerId = MutableLiveData<String>()
    private val nameResult = MutableLiveData<ApiResult<String>>()
    private val cartResult = MutableLiveData<ApiResult<TimelyTextMessage>>()
    private val lockerResult = MutableLiveData<ApiResult<LockerPickUpAddress>>()
    private val saving = MutableLiveData<Boolean>()
    private val updateResult = MutableLiveData<ApiResult<Boolean>>()


    private val progressVisible = MutableLiveData<Boolean>()
    private val errorVisible = MutableLiveData<Boolean>()
    /**
     * These two holders are public and are never written by any method in this class.
     */
    val isPhoneError = MutableLiveData<Boolean>()
    val phoneErrorMessage = MutableLiveData<String>()

    fun getCartResult(): MutableLiveData<ApiResult<TimelyTextMessage>> {
        return this.cartResult
    }

    fun getNameResult(): MutableLiveData<ApiResult<String>> {
        return this.nameResult
    }


    fun getLockerResult(): MutableLiveData<ApiResult<LockerPickUpAddress>> {
        return this.lockerResult
    }


    fun getUpdateResult(): MutableLiveData<ApiResult<Boolean>> {
        return this.updateResult
    }

    // Pairs both responses so they can be handled together after zip
    private class ResultPairCombiner : BiFunction<Response2, Response2, Pair<Response2, Response2>> {

        companion object {
            /**
             * A single instance is reused for every zip call because the combiner keeps no state.
             */
            val instance = ResultPairCombiner()
        }

        override fun apply(r1: Response2, r2: Response2): Pair<Response2, Response2> {
            return Pair(r1, r2)
        }
    }

    fun getLockerId(): MutableLiveData<String> {
        return this.lockerId
    }

    fun getSaving(): MutableLiveData<Boolean> {
        return this.saving
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return this.loading
    }

    fun getProgressVisible(): MutableLiveData<Boolean> {
        return this.progressVisible
    }

    fun getCartUpdated(): MutableLiveData<Boolean> {
        return this.cartUpdated
    }

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }

    fun setProgressVisible(visible: Boolean) {
        this.progressVisible.value = visible
    }

    fun setErrorVisible(visible: Boolean) {
        this.errorVisible.value = visible
    }

    /**
     * Saves the shipping choice; both callbacks clear saving, so saving is false again after
     * either outcome, and success posts ApiResult true.
     */
    fun updateLocker(args: ShippingRequest, force: Boolean) {
        this.saving.value = true
       disposables.add(sessionRepo.setShippingId(args)
            .subscribe({
                updateResult.value = ApiResult(ResultStatus.SUCCESS, true)
                this.saving.value = false
            }, { t: Throwable ->
                updateResult.value = ApiResult(status=ResultStatus.ERROR, error = t)
                this.saving.value = false
            }))
    }

    /**
     * Looks up a locker address for the request and posts it decoded from JSON; a null payload
     * posts SUCCESS with a null value. This method does not set loading to true, but the error
     * callback sets it to false.
     */
    fun fetchLocker(args: LockerRequest) {
        disposables.add(lockerRepo.getLockerAddressBySN(args)
            .subscribe({
                this.lockerResult.value = ApiResult(ResultStatus.SUCCESS, if(it.isDataNull()) null else Moshi.Builder().build().adapter(LockerPickUpAddress::class.java).fromJson(it.data)!!)
            }, { t: Throwable ->
                this.lockerResult.value = ApiResult(status=ResultStatus.ERROR, error = t)
                this.loading.value = false
            }))
    }

    /**
     * Both requests run under zip, which emits only after each source has produced a response and
     * pairs them in order.
     */
    fun loadLockerDetails() {
        this.loading.value = true
        // If either source fails, zip delivers a single error, so only nameResult receives ERROR
        // and cartResult keeps its previous value.
        disposables.add(
            Observable.zip(
                this.lockerRepo.getLockerEstimatedDeliveryDay(),
                this.cartRepo.getTimelyTextByPosition(PositionId(2)),
                ResultPairCombiner.instance).asyncWithDelay().subscribe({
            // The first response comes from the estimated-delivery call, and its data is parsed as
            // a JSON string literal, so a payload of "x" in quotes posts x.
            this.nameResult.value = ApiResult(ResultStatus.SUCCESS, if(it.first.isDataNull()) null else Moshi.Builder().build().adapter(String::class.java).fromJson(it.first.data)!!)
            // The second response comes from the timely-text call for position 2 and is decoded
            // into a TimelyTextMessage; a null payload posts SUCCESS with a null value.
            this.cartResult.value = ApiResult(ResultStatus.SUCCESS, if(it.second.isDataNull()) null else Moshi.Builder().build().adapter(TimelyTextMessage::class.java).fromJson(it.second.data)!!)
            this.loading.value = false
        }, { t: Throwable ->
            this.nameResult.value = ApiResult(status=ResultStatus.ERROR, error = t, success = true)
            this.loading.value = false
        }))
    }
}
