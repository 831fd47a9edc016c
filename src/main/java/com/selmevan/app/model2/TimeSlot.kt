/*
 * Describes one time slot by Long timestamps, derives display strings for its date, weekday and
 * start and end times through TimeFormatter, and serializes itself with Moshi.
 */
package com.selmevan.app.model2

import com.squareup.moshi.Moshi
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.TimeFormatter

data class TimeSlot(
    var available: Boolean,
    var date: Long,
    var time_start: Long,
    var time_end: Long,
    var is_ph: Boolean,
    var show_clearance_reminder: Boolean,
    var isSelected: Boolean = false,
    var remarks: List<String> = listOf(),
    var delivery_date: String? = null,
    var timeslot_time: List<String> = listOf(),
    var delivery_start_time: Long? = null
) {
    /**
     * Result is shaped "<date> (<weekday>)<start>-<end>" with no space before start; slashDate
     * picks dd/MM and is passed on, otherwise the pattern follows AppPreferences.isEnglish().
     */
    fun getDisplayStr(longWeekDay: Boolean = false, slashDate: Boolean = false): String {
        return "${TimeFormatter.formatDate(
            date,
            if (slashDate) "dd/MM" else {
                if (AppPreferences.isEnglish()) "MM dd" else "MM月dd日"
            },
            slashDate
        )} (${TimeFormatter.formatWeekday(date, longWeekDay)})$timeStart-$timeEnd"
    }

    /**
     * Recomputed on every read, so changing date or the time fields updates these getters.
     */
    val day: String get() = TimeFormatter.getDayOfMonth(date).toString()

    val month: String get() = TimeFormatter.getMonth(date).toString()

    val week: String get() = TimeFormatter.formatWeekday(date)

    val timeStart: String get() = TimeFormatter.formatTime(time_start)

    val timeEnd: String get() = TimeFormatter.formatTime(time_end)

    /**
     * Builds a new Moshi instance and adapter on each call.
     */
    fun toJson(): String {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(TimeSlot::class.java)
        return adapter.toJson(this)
    }
}
