/*
 * Keeps checkout screen state in LiveData and fills it from Rx calls on the injected services.
 * Each loader sets a loading flag, subscribes, parses the Response2 JSON payload with Moshi,
 * publishes an ApiResult marked SUCCESS or ERROR, and clears the flag. loadTimeslots zips the
 * timeslot and delivery-option requests and passes the timeslots through buildDays. buildDays
 * reads selectedTimeslot, so setSelectedTimeslot has to run before loadTimeslots for the stored
 * selection to be marked. Form flags change through updateFlags and the setters without any
 * network call, and every subscription is held in one CompositeDisposable.
 */
package com.selmevan.app.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.AddressService
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.SessionService
import com.selmevan.app.api.UserAddressService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.request.AddressId
import com.selmevan.app.request.AddressSelection
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.UserAddressId
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class CheckoutViewModel(
    userAddressRepo: UserAddressService,
    addressRepo: AddressService,
    userRepo: UserService,
    checkoutRepo: CheckoutService,
    sessionRepo: SessionService
    ) : ViewModel() {

    /**
     * Joins one response from each zipped request into a Pair, so the subscriber in loadTimeslots
     * reads the timeslot response as first and the delivery-options response as second.
     */
    private object PairZipper : BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        override fun apply(r1: Response2, r2: Response2) = Pair(r1, r2)
    }

    private val userAddressRepository = userAddressRepo
    private val addressRepository = addressRepo
    private val checkoutRepository = checkoutRepo
    private val sessionRepository = sessionRepo
    /**
     * Holds every subscription started here and is disposed in onCleared, so no callback writes to
     * the LiveData after the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    val addressResult: MutableLiveData<ApiResult<ServerHealthCheck>> = MutableLiveData()
    val userAddressResult: MutableLiveData<ApiResult<ServerHealthCheck>> = MutableLiveData()
    val addressIdResult: MutableLiveData<ApiResult<Int>> = MutableLiveData()
    val checkoutResult: MutableLiveData<ApiResult<DeliveryOptions>> = MutableLiveData()
    val daysResult: MutableLiveData<ApiResult<List<GroupTimeSlot>>> = MutableLiveData()

    val updateResult: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()
    val shippingOptionResult = MutableLiveData<Address>()
    val selectedTimeslot = MutableLiveData<TimeSlot>()
    val loadingAddress = MutableLiveData<Boolean>()
    val loadingSlot = MutableLiveData<Boolean>()
    val loadingCheckout = MutableLiveData<Boolean>()
    val selectedTimeslotIndex = MutableLiveData<Int>()
    /**
     * Only buildDays writes these two flags, and it resets them on each build.
     */
    private val slotClearanceReminder = MutableLiveData<Boolean>()
    private val slotSelected = MutableLiveData<Boolean>()
    val pendingFlag = MutableLiveData<Boolean>()
    val passToGuard = MutableLiveData<Boolean>()
    val collectBox = MutableLiveData<Boolean>()
    val newBox = MutableLiveData<Boolean>()
    val reusedBox = MutableLiveData<Boolean>()
    val remark = MutableLiveData<String>()

    // Groups the timeslots by date, restores the current selection and records the first available day.
    private fun buildDays(data: List<TimeSlot>): List<GroupTimeSlot> {
        val list: MutableList<GroupTimeSlot> = mutableListOf()
        // Both flags restart at false on every call, so values from an earlier build do not carry
        // over.
        slotClearanceReminder.value = false
        slotSelected.value = false
        var dayGroup: GroupTimeSlot?
        var selectedIndex = -1
        // groupBy keeps the order in which each date first appears, so day groups come out in
        // input order.
        data.groupBy { it.date }.forEach { (date: Long, slots: List<TimeSlot>) ->
            for (info: TimeSlot in slots) {
                // Finds the group already made for this date. It is null for the first slot of a
                // date, which then creates the group below.
                dayGroup = list.firstOrNull { it.date == date }
                // Runs only when a selection exists. A slot matches when it is available and its
                // date, start and end all equal the stored selection. With no selection,
                // isSelected keeps whatever value the slot already had.
                selectedTimeslot.value?.run {
                    info.isSelected = info.available && info.date == this.date &&
                            info.time_start == this.time_start && info.time_end == this.time_end
                }
                if (info.isSelected) {
                    slotSelected.value = true
                }
                // Once any slot asks for the reminder the flag stays true, so the result is true
                // if at least one slot has show_clearance_reminder.
                if (slotClearanceReminder.value != true) {
                    slotClearanceReminder.value = info.show_clearance_reminder
                }
                dayGroup?.timeslots?.apply{
                    this.add(info)
                }?: run {
                    // The new day takes its is_ph from its first slot.
                    list.add(GroupTimeSlot(date, info.is_ph, mutableListOf(info)))
                }
                // Records the index of the day group that holds the first available slot. For
                // example, dates A (no slot available) and B (available) give groups [A, B] and
                // index 1. If no slot is available, selectedTimeslotIndex is not written.
                if (selectedIndex == -1 && info.available) {
                    selectedIndex = list.size - 1
                    selectedTimeslotIndex.value = selectedIndex
                }
            }
        }
        return list
    }

    /**
     * Each argument left null leaves its LiveData unchanged, so updateFlags(remark = "x") touches
     * only remark.
     */
    fun updateFlags(
        passToGuard: Boolean? = null,
        collectBox: Boolean? = null,
        newBox: Boolean? = null,
        reusedBox: Boolean? = null,
        remark: String? = null
    ) {
        passToGuard?.let{
            this.passToGuard.value = it
        }
        collectBox?.let{
            this.collectBox.value = it
        }
        newBox?.let{
            this.newBox.value = it
        }
        reusedBox?.let{
            this.reusedBox.value = it
        }
        remark?.let{
            this.remark.value = it
        }
    }

    /**
     * The same id feeds both requests. zip emits only when both responses arrive. If either
     * request fails, only daysResult gets the error and checkoutResult keeps its earlier value.
     */
    fun loadTimeslots(id:Int) {
        loadingCheckout.value = true
        disposables.add(Observable.zip(
            checkoutRepository.getHDTimeslot(AddressSelection(id)),
            checkoutRepository.getDeliveryOptions(UserAddressId(id)),
            PairZipper
        ).asyncWithDelay().subscribe(
            {
                // A null payload gives an empty day list. Otherwise the JSON is parsed as
                // List<TimeSlot> through a parameterized Moshi type and then grouped by buildDays.
                daysResult.value = ApiResult(ResultStatus.SUCCESS, data = buildDays(
                    data = if(it.first.isDataNull()) listOf() else Moshi.Builder().build().adapter<List<TimeSlot>>(
                        Types.newParameterizedType(
                        List::class.java, TimeSlot::class.java)).fromJson(it.first.data) as List<TimeSlot>))
                // A null payload publishes SUCCESS with null data, and any other payload is parsed
                // into DeliveryOptions.
                checkoutResult.value = ApiResult(ResultStatus.SUCCESS, data = if(it.second.isDataNull()) null else Moshi.Builder().build().adapter(DeliveryOptions::class.java).fromJson(it.second.data)!!)
                loadingCheckout.value = false
            },
            { e ->
                daysResult.value = ApiResult(ResultStatus.ERROR, error = e)
                loadingCheckout.value = false
            }
        ))
    }

    /**
     * Calls the same healthCheck as loadAddress but publishes to userAddressResult. Both methods
     * use the loadingAddress flag.
     */
    fun loadUserAddresses() {
        loadingAddress.value = true
        disposables.add(addressRepository.healthCheck().subscribe(
            {
                userAddressResult.value = ApiResult(ResultStatus.SUCCESS, data = if(it.isDataNull()) null else Moshi.Builder().build().adapter(ServerHealthCheck::class.java).fromJson(it.data)!!)
                loadingAddress.value = false
            },
            { e ->
                userAddressResult.value = ApiResult(ResultStatus.ERROR, error = e)
                loadingAddress.value = false
            }
        ))
    }

    fun selectAddress(addressId: AddressId) {
        loadingAddress.value = true
        disposables.add(userAddressRepository.deleteCurrentUserAddress(addressId).subscribe(
            {
                // Success publishes the id that was sent, not data read from the response.
                addressIdResult.value = ApiResult(ResultStatus.SUCCESS, data = addressId.address_id)
                loadingAddress.value = false
            },
            { e ->
                e.printStackTrace()
                addressIdResult.value = ApiResult(ResultStatus.ERROR, error = e)
                loadingAddress.value = false
            }
        ))
    }

    fun loadAddress() {
        loadingAddress.value = true
        disposables.add(addressRepository.healthCheck().subscribe(
            {
                addressResult.value = ApiResult(ResultStatus.SUCCESS, data = if(it.isDataNull()) null else Moshi.Builder().build().adapter(ServerHealthCheck::class.java).fromJson(it.data)!!)
                loadingAddress.value = false
            },
            { e ->
                addressResult.value = ApiResult(ResultStatus.ERROR, error = e)
                loadingAddress.value = false
            }
        ))
    }

    /**
     * A null option is ignored and the previous shipping option stays.
     */
    fun setShippingOption(option: Address?) {
        option?.let {
            shippingOptionResult.value = it
        }
    }

    /**
     * Unlike setShippingOption, a null value is stored here and clears the selection that
     * buildDays matches against.
     */
    fun setSelectedTimeslot(value: TimeSlot?) {
        selectedTimeslot.value = value
    }

    /**
     * loadingSlot is set here and cleared in the error branch.
     */
    fun updateDelivery(args: ShippingRequest) {
        loadingSlot.value = true
        disposables.add(sessionRepository.setShippingId(args).subscribe(
            {
                // The response is not read, and success is reported as true.
                updateResult.value = ApiResult(ResultStatus.SUCCESS, data = true)
            },
            { e ->
                updateResult.value = ApiResult(ResultStatus.ERROR, error = e)
                loadingSlot.value = false
            }
        ))
    }

    /**
     * pendingFlag is written only here.
     */
    fun setClearanceFlag(value: Boolean) {
        pendingFlag.value = value
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
