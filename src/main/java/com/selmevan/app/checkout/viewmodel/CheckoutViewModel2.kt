/*
 * Exposes checkout state to the UI as LiveData holders, each filled with an ApiResult or flag by
 * service callbacks. Each load or update method subscribes to one service call and writes SUCCESS
 * or ERROR into its own holder; loadPickUpResult and loadCart also raise loading at the start and
 * lower it in both callbacks. Pick-up addresses are routed to the normal or backup holder by a
 * type string, and JSON payloads are decoded with Moshi inside the success callbacks. All four
 * subscriptions go into one CompositeDisposable that onCleared disposes, and the getters return
 * the mutable holders themselves, so observers watch the same objects the callbacks write.
 */
package com.selmevan.app.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.PickupService
import com.selmevan.app.api.SessionService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.request.PositionId
import com.selmevan.app.request.ShippingRequest
import io.reactivex.disposables.CompositeDisposable

class CheckoutViewModel2(
    checkoutRepo: CheckoutService,
    private val selfPickUpRepo: PickupService,
    private val cartRepo: CartApi,
    orderRepo: OrderApi,
    userRepo: UserService,
    private val sessionRepo: SessionService
) : ViewModel() {
    /**
     * Holds every subscription made by this ViewModel so that onCleared can dispose them together
     * and stop callbacks from posting after the screen is gone.
     */
    private val disposables = CompositeDisposable()
    
    /**
     * Set to true when loadPickUpResult or loadCart starts, and set back to false in both the
     * success and error callbacks of those calls.
     */
    private val loading = MutableLiveData<Boolean>()
    private val orderSuccess = MutableLiveData<Boolean>()
    private val pickUpCode = MutableLiveData<String>()
    private val ratio = MutableLiveData<Float>()
    private val pickUpAvailable = MutableLiveData<Boolean>()
    private val deliverySuccess = MutableLiveData<Boolean>()
    private val pickUpSlots = MutableLiveData<ApiResult<List<LockerPickUpAddress>>>()
    private val normalResult = MutableLiveData<ApiResult<LockerPickUpAddress>>()
    private val backupResult = MutableLiveData<ApiResult<LockerPickUpAddress>>()
    private val cartResult = MutableLiveData<ApiResult<TimelyTextMessage>>()
    private val updateResult = MutableLiveData<ApiResult<Boolean>>()
    /**
     * Set to true by updateDelivery and set back to false in that call's error callback.
     */
    private val saving = MutableLiveData<Boolean>()
    private val progressVisible = MutableLiveData<Boolean>()
    private val orderNumberResult = MutableLiveData<ApiResult<String>>()

    fun getBackupResult(): MutableLiveData<ApiResult<LockerPickUpAddress>> {
        return this.backupResult
    }

    fun getOrderNumberResult(): MutableLiveData<ApiResult<String>> {
        return this.orderNumberResult
    }

    fun getDeliverySuccess(): MutableLiveData<Boolean> {
        return this.deliverySuccess
    }

    fun getCartResult(): MutableLiveData<ApiResult<TimelyTextMessage>> {
        return this.cartResult
    }

    /**
     * Fetches a pick-up address and posts it to normalResult or backupResult based on
     * selfPickUpType; for example, "backup" fills only backupResult, and any other string fills
     * neither holder while loading still goes true and then false.
     */
    fun loadPickUpResult(args: PickupNumber, selfPickUpType: String) {
        this.loading.value = true
        disposables.add(selfPickUpRepo.getPickupAddress(args).asyncWithDelay().subscribe({
            // This is a when statement with no else branch, so an unmatched type string skips the
            // post without throwing.
            when (selfPickUpType) {
                "normal" -> this.normalResult.value = ApiResult(ResultStatus.SUCCESS,it.responseData)
                "backup" -> this.backupResult.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
            }
            this.loading.value = false
        }, { t: Throwable ->
            when (selfPickUpType) {
                "normal" -> this.normalResult.value = ApiResult(status=ResultStatus.ERROR, error = t, success = true)
                "backup" -> this.backupResult.value = ApiResult(status=ResultStatus.ERROR, error = t, success = true)
            }
            this.loading.value = false
        }))
    }

    fun loadOrderNumber(args: PickupNumber) {
        this.pickUpAvailable.value = false
        // Sets pickUpAvailable to false before the request; neither callback changes it.
        disposables.add(selfPickUpRepo.getPickupEstimatedDeliveryDay(args).subscribe({
            // Decodes the data string as a JSON array of strings and posts its first element, so a
            // payload of ["a","b"] posts "a". A null payload or an empty array both post SUCCESS
            // with a null value. The Moshi adapter is rebuilt on every success.
            this.orderNumberResult.value = ApiResult(ResultStatus.SUCCESS, (if(it.isDataNull()) emptyList<String>() else Moshi.Builder().build().adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).fromJson(it.data) as List<String>).firstOrNull())
        }, { t: Throwable ->
            this.orderNumberResult.value = ApiResult(status=ResultStatus.ERROR, error = t, success = true)
        }))
    }

    fun getUpdateResult(): MutableLiveData<ApiResult<Boolean>> {
        return this.updateResult
    }

    fun getNormalResult(): MutableLiveData<ApiResult<LockerPickUpAddress>> {
        return this.normalResult
    }

    fun getPickUpSlots(): MutableLiveData<ApiResult<List<LockerPickUpAddress>>> {
        return this.pickUpSlots
    }

    fun getPickUpCode(): MutableLiveData<String> {
        return this.pickUpCode
    }

    fun loadCart() {
        this.loading.value = true
        // Requests the timely text for position 6 and decodes its JSON into a TimelyTextMessage. A
        // null payload posts SUCCESS with a null value, and the !! turns a literal JSON null into
        // a NullPointerException.
        disposables.add(cartRepo.getTimelyTextByPosition(PositionId(6)).subscribe({
            this.cartResult.value = ApiResult(ResultStatus.SUCCESS, if(it.isDataNull()) null else Moshi.Builder().build().adapter(TimelyTextMessage::class.java).fromJson(it.data)!!)
            this.loading.value = false
        }, { t: Throwable ->
            this.cartResult.value = ApiResult(status=ResultStatus.ERROR, error = t, success = true)
            this.loading.value = false
        }))
    }

    fun getRatio(): MutableLiveData<Float> {
        return this.ratio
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

    fun getPickUpAvailable(): MutableLiveData<Boolean> {
        return this.pickUpAvailable
    }

    fun getOrderSuccess(): MutableLiveData<Boolean> {
        return this.orderSuccess
    }

    /**
     * Disposing here cancels any request still in flight, which stops its callbacks from writing
     * to the holders.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun setProgressVisible(visible: Boolean) {
        this.progressVisible.value = visible
    }

    /**
     * Sends the shipping choice to the session service; success posts ApiResult true, and failure
     * posts the error and clears saving.
     */
    fun updateDelivery(args: ShippingRequest) {
        this.saving.value = true
        disposables.add(sessionRepo.setShippingId(args)
            .subscribe({
                updateResult.value = ApiResult(ResultStatus.SUCCESS, true)
            }, { t: Throwable ->
                updateResult.value = ApiResult(status=ResultStatus.ERROR, error = t)
                this.saving.value = false
            }))
    }
}
