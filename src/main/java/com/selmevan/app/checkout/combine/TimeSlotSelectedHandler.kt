package com.selmevan.app.checkout.combine

import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.checkout.adapter.CheckoutDeliveryAdapter

class TimeSlotSelectedHandler(
    private val adapter: CheckoutDeliveryAdapter,
    private val fragment: HomeDeliveryFragment
) : (Int?, TimeSlot) -> Unit {
    /**
     * Handle event when a timeslot is selected.
     * A time slot that is not available and reserved for VIP shakes the time slots instead.
     * @param timeSlot [TimeSlot]
     */
    override fun invoke(position: Int?, timeSlot: TimeSlot) {
        // An unavailable slot marked "VIP RESERVED" only shakes the slots and returns, so it is
        // neither tracked nor selected. Other unavailable slots are still tracked and selected.
        if (!timeSlot.available) {
            if (timeSlot.remarks.any { jsonElement ->
                jsonElement == "VIP RESERVED"
            }) {
                adapter.shakeTimeSlots()
                return
            }
        }
        fragment.generateScreenName().let {
            CheckoutTracker.trackSelectDeliveryTimeslot(it, timeSlot)
        }
        fragment.cartViewModel.setSelectedTimeslot(timeSlot)
    }
}
