/*
 * Drives the checkout and order-summary screens by calling OrderApi and CheckoutService through
 * RxJava and publishing each outcome as an ApiResult in its own LiveData, which observers reach
 * through the get functions at the bottom. Each load method raises a progress flag, subscribes,
 * and clears that flag in both callbacks, normally after writing a SUCCESS or ERROR result. Most
 * responses carry a JSON data string that Moshi parses into the model type. loadCheckout also
 * regroups the returned timeslots by date, and that pass reads selectedTimeslot, so a caller sets
 * it before loading to have the matching slot marked.
 */
package com.selmevan.app.order.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.DownloadReceiptResponse
import com.selmevan.app.data.model.UpdateTimeslotOrder
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.request.DeliverySlot
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.OrderShippingRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class CheckoutViewModel constructor(
    private val orderRepository: OrderApi,
    private val checkoutRepository: CheckoutService
) : ViewModel() {

    /**
     * Holds every request subscription so onCleared can dispose them together, after which no
     * callback writes to the LiveData of a cleared ViewModel.
     */
    private val disposables = CompositeDisposable()
    private val loading =  MutableLiveData<Boolean>()
    private val saving =  MutableLiveData<Boolean>()
    private val orderLoading =  MutableLiveData<Boolean>()
    /**
     * Result of loadCheckoutOrder; a SUCCESS here may hold a null Order3 when the response carried
     * no data.
     */
    private var checkoutOrder = MutableLiveData<ApiResult<Order3>>()
    private val completed = MutableLiveData<Boolean>()
    private var orderDetail = MutableLiveData<ApiResult<DownloadReceiptResponse>>()
    private var paymentInfo = MutableLiveData<ApiResult<UpdateTimeslotOrder>>()
    private var checkoutTimeslots = MutableLiveData<ApiResult<MutableList<GroupTimeSlot>>>()
    private var clearanceInfo = MutableLiveData<ApiResult<DeliveryOptions>>()

    /**
     * These three are written only by toTimeslotGroups: whether any slot asks for the clearance
     * reminder, whether any slot ended up selected, and the group index of the first available
     * slot.
     */
    private var showClearanceReminder = MutableLiveData<Boolean>()
    private var hasSelectedSlot = MutableLiveData<Boolean>()
    private var firstAvailableIndex = MutableLiveData<Int>()
    /**
     * Gets a SUCCESS only when the submitted order comes back with a link, as loadPaymentLink
     * shows.
     */
    private var paymentUrl = MutableLiveData<ApiResult<String>>()

    /**
     * When non-null, toTimeslotGroups recomputes every slot's isSelected by matching date,
     * time_start and time_end, so it must be set before loadCheckout runs for the mark to appear.
     */
    var selectedTimeslot:TimeSlot? = null

    // combines the timeslot and delivery option responses into one list
    private object ResponsePairZipper : BiFunction<Response2, Response2, List<Response2>> {
        /**
         * The list order follows the zip arguments, so index 0 is the timeslot response and index
         * 1 the delivery options, as loadCheckout reads them.
         */
        override fun apply(r1: Response2, r2: Response2): List<Response2> = mutableListOf(r1, r2)
    }


    /**
     * Publishes the receipt response as is, without Moshi parsing, and uses postValue, which hands
     * each value to the main thread so these callbacks may run on any thread.
     */
    fun loadOrder(orderId: String){
        orderLoading.value = true
        completed.value = false

        disposables.add(orderRepository.downloadReceipt(orderId)
            .subscribe(
                { res ->
                    orderDetail.postValue(
                        ApiResult(
                            ResultStatus.SUCCESS,
                            res
                        )
                    )
                    orderLoading.postValue(false)
                },
                {
                    orderDetail.postValue(
                        ApiResult(
                            ResultStatus.ERROR,
                            null,
                            it
                        )
                    )
                    orderLoading.postValue(false)
                }
            )
        )
    }

    /**
     * A response with no data gives SUCCESS with a null Order3, while data that Moshi turns into
     * null throws at !! and lands in the error callback, so observers must handle both a null
     * payload and ERROR.
     */
    fun loadCheckoutOrder(args: OrderRequest){
        loading.value = true
        completed.value = false

        // setValue must run on the main thread, so these callbacks rely on the observable from
        // getCurrentUserPaidOrder emitting there.
        disposables.add(orderRepository.getCurrentUserPaidOrder(args)
            .subscribe(
                { res ->
                    checkoutOrder.setValue(ApiResult(
                        ResultStatus.SUCCESS,
                        if(!res.isDataNull()) {
                            Moshi.Builder().build().adapter(Order3::class.java).fromJson(res.data)!!
                        } else {
                            null
                        }
                    ))
                    loading.value = false
                },
                {
                    checkoutOrder.setValue(ApiResult(
                        ResultStatus.ERROR,
                        null,
                        it,
                        true
                    ))
                    loading.value = false
                }
            )
        )
    }

    /**
     * Same flow as loadCheckoutOrder but parses UpdateTimeslotOrder into paymentInfo; it shares
     * the loading flag, so with overlapping calls the first one to finish clears it.
     */
    fun loadPaymentInfo(args: OrderRequest){
        loading.value = true
        completed.value = false

        disposables.add(orderRepository.getOrderForUpdateTimeslot(args)
            .subscribe(
                { res ->
                    paymentInfo.setValue(ApiResult(
                        ResultStatus.SUCCESS,
                        if(!res.isDataNull()) {
                            Moshi.Builder().build().adapter(UpdateTimeslotOrder::class.java).fromJson(res.data)!!
                        } else {
                            null
                        }
                    ))
                    loading.value = false
                },
                {
                    paymentInfo.setValue(ApiResult(
                        ResultStatus.ERROR,
                        null,
                        it,
                        true
                    ))
                    loading.value = false
                }
            )
        )
    }

    /**
     * Submits the chosen delivery slot and keeps only the link of the returned order.
     */
    fun loadPaymentLink(args: DeliverySlot) {
        loading.value = true
        completed.value = false

        disposables.add(orderRepository.submitOrderForUpdateTimeslot(args)
            .subscribe(
                { res ->
                    val order = if(!res.isDataNull()) {
                        Moshi.Builder().build().adapter(UpdateTimeslotOrder::class.java).fromJson(res.data)!!
                    } else {
                        null
                    }
                    // If the data is empty or the order has no link, paymentUrl gets no new value
                    // and observers only see loading drop to false.
                    order?.link?.let { link ->
                        paymentUrl.setValue(ApiResult(
                            ResultStatus.SUCCESS,
                            link
                        ))
                    }
                    loading.value = false
                },
                {
                    paymentUrl.setValue(ApiResult(
                        ResultStatus.ERROR,
                        null,
                        it,
                        true
                    ))
                    loading.value = false
                }
            )
        )
    }

    /**
     * Fetches the timeslots and the delivery options for the same shipping request and handles
     * them in one callback.
     */
    fun loadCheckout(args: OrderShippingRequest) {
        loading.value = true
        completed.value = false

        // zip emits only after both requests succeed. If either fails, the error callback clears
        // loading and checkoutTimeslots receives an ERROR result; clearanceInfo receives none.
        disposables.add(Observable.zip(
            checkoutRepository.getHDTimeslotByOrderShippingId(args),
            checkoutRepository.getDeliveryOptionsByCart(args),
            ResponsePairZipper
        ).asyncWithDelay().subscribe(
            { responses ->

                checkoutTimeslots.setValue(ApiResult(
                    ResultStatus.SUCCESS,
                    toTimeslotGroups(if(!responses[0].isDataNull()) {
                        // A null from fromJson fails this cast. The failure reaches the error
                        // callback, so a malformed timeslot list also drops the delivery options.
                        Moshi.Builder().build().adapter<List<TimeSlot>>(Types.newParameterizedType(
                            List::class.java,
                            TimeSlot::class.java)
                        ).fromJson(responses[0].data) as List<TimeSlot>
                    } else {
                        // Empty timeslot data still goes through toTimeslotGroups, so observers
                        // get SUCCESS with an empty list and the reminder and selection flags are
                        // reset to false.
                        emptyList()
                    })
                ))

                clearanceInfo.setValue(ApiResult(
                    ResultStatus.SUCCESS,
                    if(!responses[1].isDataNull()) {
                        // A null here throws after checkoutTimeslots was already set to SUCCESS,
                        // so the error callback then overwrites it with ERROR.
                        Moshi.Builder().build().adapter(DeliveryOptions::class.java).fromJson(responses[1].data)!!
                    } else {
                        null
                    }
                ))

                loading.value = false

            },
            {
                checkoutTimeslots.setValue(ApiResult(
                    ResultStatus.ERROR,
                    null,
                    it,
                    true
                ))
                loading.value = false
            }
        ))
    }

    /**
     * Builds one GroupTimeSlot per date in the order dates first appear, since groupBy keeps key
     * order. As side effects it resets and then sets showClearanceReminder, hasSelectedSlot and
     * firstAvailableIndex, so it must run where setValue is allowed.
     */
    private fun toTimeslotGroups(timeslots: List<TimeSlot>): MutableList<GroupTimeSlot> {
        val groupedItems = mutableListOf<GroupTimeSlot>()
        var firstAvailable = -1
        showClearanceReminder.value = false
        hasSelectedSlot.value = false
        timeslots.groupBy {
            it.date
        }.forEach { (date, slots) ->
            for (timeSlot in slots) {
                // Because groupBy hands each date over once, this is -1 for the first slot of a
                // date, which opens a new group, and the last group's index for the rest of that
                // date's slots.
                val groupIndex = groupedItems.indexOfFirst {
                    it.date == date
                }
                // With no selection, isSelected keeps the value parsed from the JSON; otherwise an
                // unavailable slot is never marked, even when its times match.
                selectedTimeslot?.let { slot ->
                    timeSlot.isSelected = timeSlot.available
                            && timeSlot.date == slot.date
                            && timeSlot.time_start == slot.time_start
                            && timeSlot.time_end == slot.time_end
                }
                if(timeSlot.isSelected) {
                    hasSelectedSlot.value = true
                }
                // once any timeslot asks for the clearance reminder, it stays shown
                if(showClearanceReminder.value != true) {
                    showClearanceReminder.value = timeSlot.show_clearance_reminder
                }
                val targetGroup = groupedItems.getOrNull(groupIndex)?.timeslots
                if (groupIndex > -1 && targetGroup != null) {
                    targetGroup.add(timeSlot)
                } else {
                    // The group's is_ph comes from the first slot of that date only.
                    val groupTimeslot = GroupTimeSlot(date, timeSlot.is_ph, mutableListOf(timeSlot))
                    groupedItems.add(groupTimeslot)
                }


                // Records a group index, not a slot index: with Mon 09:00 unavailable, Mon 10:00
                // available and Tue 09:00 available, the groups are Mon=0 and Tue=1, so
                // firstAvailable becomes 0 at Mon 10:00 and later slots leave it. If no slot is
                // available, firstAvailableIndex keeps its earlier value.
                if(firstAvailable == -1 && timeSlot.available) {
                    firstAvailable = groupedItems.size - 1
                    firstAvailableIndex.value = firstAvailable
                }
            }
        }
        return groupedItems
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * The getters return the mutable holders themselves, so observers can also write to them.
     */
    fun getClearanceInfo() = clearanceInfo

    fun getOrderDetail() = orderDetail

    fun getCheckoutTimeslots() = checkoutTimeslots

    fun getPaymentUrl() = paymentUrl

    fun getCheckoutOrder() = checkoutOrder

    fun getPaymentInfo() = paymentInfo

    fun getOrderLoading() = orderLoading

    fun getSaving() = saving

    fun getLoading() = loading

    fun getCompleted() = completed

}
