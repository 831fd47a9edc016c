/*
 * Holds a date, an is_ph flag and a mutable TimeSlot list, and its getters pass that date to
 * TimeFormatter to get text.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.util.TimeFormatter

data class GroupTimeSlot(
        var date: Long,
        var is_ph: Boolean,
        var timeslots: MutableList<TimeSlot>
){
    /**
     * The day and the month are both returned as their values converted with toString.
     */
    fun getDay(): String{
        return TimeFormatter.getDayOfMonth(date).toString()
    }

    fun getMonth(): String{
        return TimeFormatter.getMonth(date).toString()
    }

    fun getWeek(): String{
        return TimeFormatter.formatWeekday(date)
    }
}
