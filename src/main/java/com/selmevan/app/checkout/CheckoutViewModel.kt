/*
 * Drives the checkout screen. Each public method starts one RxJava request, or a zip of several,
 * and parses each JSON payload with Moshi. It publishes the outcome into a MutableLiveData the
 * view observes, and raises and clears loading flags around the request. Zipped requests wait for
 * every source, so one callback sees all results together, or one error for the whole group.
 * Updates go through LiveData.value, which Android allows only on the main thread. All
 * subscriptions share one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.AddressService
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.UserAddressService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CheckAddressRoute
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.AddressId
import com.selmevan.app.request.AddressSelection
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.request.UserAddressId
import com.selmevan.app.util.AppPreferences
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class CheckoutViewModel(
    private val userAddressRepo: UserAddressService,
    private val addressRepo: AddressService,
    private val checkoutRepo: CheckoutService,
    private val userRepo: UserService
) : ViewModel() {

    /**
     * Every subscription started by the load and submit methods is added here so that onCleared
     * can detach all pending callbacks at once.
     */
    private val disposables = CompositeDisposable()
    val initialised = MutableLiveData<Boolean>()
    val selectedAddress = MutableLiveData<Address>()
    val deliveryOptions = MutableLiveData<ApiResult<DeliveryOptions>>()
    val checkoutError = MutableLiveData<ApiResult<ShoppingCart>>()
    /**
     * Filled from the health check response in loadCheckoutData, not from the user service.
     */
    val userInfo = MutableLiveData<ApiResult<ServerHealthCheck>>()
    val addressDetail = MutableLiveData<ApiResult<CheckAddressRoute>>()
    /**
     * Written by both loadCheckoutData and loadAddresses.
     */
    val addressList = MutableLiveData<ApiResult<List<Address>>>()
    val timeslotGroups = MutableLiveData<ApiResult<List<GroupTimeSlot>>>()
    /**
     * Holds the current user parsed from getCurrentUser in loadCheckoutData.
     */
    val userProfile = MutableLiveData<ApiResult<UserInfo2>>()
    private val hasSelectedTimeslot = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Float>()
    /**
     * Index in the grouped list of the day that holds the first available slot; groupTimeslots
     * leaves it unchanged when no slot is available.
     */
    val selectedTimeslotIndex = MutableLiveData<Int>()
    val statusMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * True when at least one slot in the latest grouped list sets show_clearance_reminder.
     */
    val showClearanceReminder = MutableLiveData<Boolean>()
    val isFetching = MutableLiveData<Boolean>()
    /**
     * Carries the boolean status returned by updateCurrentUser, or false together with the error.
     */
    val verificationResult = MutableLiveData<ApiResult<Boolean>>()
    val emailStatus = MutableLiveData<ApiResult<UpdateEmail>>()
    val isSubmitting = MutableLiveData<Boolean>()

    // Groups timeslots by date, restores the saved selection and marks the first day with an available slot.
    private fun groupTimeslots(list: List<TimeSlot>): List<GroupTimeSlot> {
        // groupBy keeps keys in order of first appearance, so groups are appended in the order
        // their dates first occur in the server list.
        val groupedTimeslots = mutableListOf<GroupTimeSlot>()
        // -1 means no available slot has been seen yet, so only the first available slot sets the
        // scroll index.
        var scrollTo = -1
        // Both flags are reset before the scan so values from an earlier timeslot list do not
        // carry over.
        showClearanceReminder.value = false
        hasSelectedTimeslot.value = false
        list.groupBy { t: TimeSlot -> t.date }.forEach { (date, timeslots) ->
            timeslots.map { timeSlot ->
                val targetGroup = groupedTimeslots.firstOrNull { g -> g.date == date }
                // Read for every slot; when no selection is saved, isSelected keeps whatever value
                // came from parsing.
                val selectedTime = AppPreferences.currentCookie.selectedTime
                if (selectedTime != null) {
                    // A saved slot stays selected only if it is still available and matches on
                    // date, start and end, so a slot that has since become unavailable is
                    // deselected.
                    timeSlot.isSelected =
                        timeSlot.available && timeSlot.date == selectedTime.date && timeSlot.time_start == selectedTime.time_start && timeSlot.time_end == selectedTime.time_end
                }
                if (timeSlot.isSelected) {
                    hasSelectedTimeslot.value = true
                }
                // Acts as a sticky OR: once any slot asks for the reminder, later slots cannot
                // turn it back off.
                if (showClearanceReminder.value != true) {
                    showClearanceReminder.value = timeSlot.show_clearance_reminder
                }
                // The lookup runs before this slot is added, so the first slot of a date creates
                // the group and supplies its is_ph flag.
                val targetTimeslots = targetGroup?.timeslots
                if (targetTimeslots != null) {
                    targetTimeslots.add(timeSlot)
                } else {
                    groupedTimeslots.add(
                        GroupTimeSlot(
                            date, timeSlot.is_ph, arrayListOf(timeSlot)
                        )
                    )
                }
                // Because groups are appended in order, size - 1 is the index of the current
                // slot's group. For example, with date1 holding two unavailable slots and date2
                // one available slot, scrollTo becomes 1.
                if (scrollTo == -1 && timeSlot.available) {
                    scrollTo = groupedTimeslots.size - 1
                    selectedTimeslotIndex.value = scrollTo
                }
            }
        }

        return groupedTimeslots
    }

    /**
     * Fetches the timeslots and delivery options for one address together; the pair combiner puts
     * the timeslot response first and the options second. isLoading is not set here but is cleared
     * on either outcome.
     */
    fun loadTimeslots(selectedAddressId: Int) {
        disposables.add(
            Observable.zip(
                checkoutRepo.getHDTimeslot(AddressSelection(selectedAddressId)),
                checkoutRepo.getDeliveryOptions(UserAddressId(selectedAddressId)),
                ResultPairCombiner.instance
            ).asyncWithDelay()
                .subscribe({ result ->
                    timeslotGroups.value = ApiResult(
                        ResultStatus.SUCCESS,
                        groupTimeslots(
                            if (result.first.isDataNull()) listOf()
                            else Moshi.Builder().build()
                                .adapter<List<TimeSlot>>(
                                    Types.newParameterizedType(
                                        MutableList::class.java,
                                        TimeSlot::class.java
                                    )
                                ).fromJson(result.first.data)!!
                        )
                    )

                    // timeslotGroups is set first, so an observer reacting to it still reads the
                    // previous deliveryOptions value.
                    deliveryOptions.value = ApiResult(
                        ResultStatus.SUCCESS, if (result.second.isDataNull()) null
                        else {
                            Moshi.Builder().build()
                                .adapter<DeliveryOptions>(DeliveryOptions::class.java)
                                .fromJson(result.second.data)!!
                        }
                    )
                    isLoading.value = false
                }, { throwable ->
                    checkoutError.value = ApiResult(
                        ResultStatus.ERROR,
                        error = throwable
                    )
                    // A failure of either request is reported through checkoutError, and the
                    // timeslot and option LiveData keep their old values.
                    isLoading.value = false
                })
        )
    }

    /**
     * Requests the health check, address list and current user in parallel. The list combiner
     * keeps that order, so result[0], result[1] and result[2] feed userInfo, addressList and
     * userProfile.
     */
    fun loadCheckoutData() {
        isLoading.value = true
        isRefreshing.value = true
        disposables.add(
            Observable.zip(
                addressRepo.healthCheck(),
                userAddressRepo.listCurrentUserAddress(),
                userRepo.getCurrentUser(),
                ResultListCombiner.instance
            ).asyncWithDelay()
                .subscribe({ result ->
                    userInfo.value = ApiResult(
                        ResultStatus.SUCCESS, if (result[0].isDataNull()) null
                        else Moshi.Builder().build()
                            .adapter(ServerHealthCheck::class.java)
                            .fromJson(result[0].data)!!
                    )

                    // Missing data becomes an empty list.
                    addressList.value =
                        ApiResult(
                            ResultStatus.SUCCESS,
                            if (result[1].isDataNull()) listOf()
                            else Moshi.Builder().build()
                                .adapter<MutableList<Address>>(
                                    Types.newParameterizedType(
                                        MutableList::class.java,
                                        Address::class.java
                                    )
                                ).fromJson(result[1].data)!!
                        )

                    userProfile.value = ApiResult(
                        ResultStatus.SUCCESS, if (result[2].isDataNull()) null
                        else Moshi.Builder().build()
                            .adapter(UserInfo2::class.java)
                            .fromJson(result[2].data)!!
                    )
                    // Both flags clear only after all three LiveData have been set, so a view that
                    // waits for loading to end sees complete data.
                    isLoading.value = false
                    isRefreshing.value = false
                }, { throwable ->
                    addressList.value = ApiResult(
                        ResultStatus.ERROR,
                        error = throwable,
                        success = true
                    )
                    // The zipped failure is published only through addressList; userInfo and
                    // userProfile keep their previous values.
                    isLoading.value = false
                    isRefreshing.value = false
                })
        )
    }

    /**
     * A response with no data is published as a success holding null, not as an error.
     */
    fun loadAddress(addressId: Int) {
        isLoading.value = true
        disposables.add(
            userAddressRepo.checkAddressRoute(AddressId(addressId)).subscribe({ result ->
                addressDetail.value = ApiResult(
                    ResultStatus.SUCCESS, if (result.isDataNull()) null
                    else Moshi.Builder().build()
                        .adapter(CheckAddressRoute::class.java)
                        .fromJson(result.data)!!
                )
                isLoading.value = false
            }, { throwable ->
                addressDetail.value = ApiResult(
                    ResultStatus.ERROR,
                    error = throwable
                )
                isLoading.value = false
            })
        )
    }

    /**
     * On success, the server status is paired with the submitted email so observers know which
     * address was checked. On failure, UpdateEmail(false) is published without an email.
     */
    fun sendVerificationEmail(args: EmailRequest) {
        isSubmitting.value = true
        disposables.add(
            userRepo.checkAndUpdateEmail(args).subscribe({ result ->
                emailStatus.value = ApiResult(
                    ResultStatus.SUCCESS,
                    UpdateEmail(result.status, args.email)
                )
                isSubmitting.value = false
            }, { throwable ->
                emailStatus.value = ApiResult(
                    ResultStatus.ERROR,
                    UpdateEmail(false),
                    error = throwable
                )
                isSubmitting.value = false
            })
        )
    }

    /**
     * Publishes into addressList, the same LiveData loadCheckoutData fills, so observers cannot
     * tell which call produced a value.
     */
    fun loadAddresses() {
        isLoading.value = true
        // The flag is lowered at the start of every address reload.
        initialised.value = false
        disposables.add(
            userAddressRepo.listCurrentUserAddress().subscribe({ result ->

                addressList.value = ApiResult(
                    ResultStatus.SUCCESS, if (result.isDataNull()) listOf()
                    else Moshi.Builder().build()
                        .adapter<MutableList<Address>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Address::class.java
                            )
                        )
                        .fromJson(result.data)!!
                )
                isLoading.value = false
            }, { throwable ->
                addressList.value = ApiResult(
                    ResultStatus.ERROR,
                    error = throwable,
                    success = true
                )
                isLoading.value = false
            })
        )
    }

    /**
     * On failure, false is published alongside the error, so observers must check the status field
     * to tell a rejected update from a failed request.
     */
    fun verifyEmail(args: SubscribeRequest) {
        isSubmitting.value = true
        disposables.add(
            userRepo.updateCurrentUser(args)
                .subscribe({ response ->
                    verificationResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        response.status
                    )
                    isSubmitting.value = false
                }, { throwable ->
                    verificationResult.value = ApiResult(
                        ResultStatus.ERROR,
                        false,
                        error = throwable
                    )
                    isSubmitting.value = false
                })
        )
    }

    /**
     * Disposing drops callbacks still in flight; any subscription added afterwards is disposed
     * immediately by the disposed container.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
