/*
 * Turns server times, which are counts of seconds since the epoch, into texts and calendar fields.
 * Each function multiplies the seconds by 1000 to get milliseconds. Texts and fields use the
 * device's default time zone, and texts use the default locale unless English is asked for.
 */
package com.selmevan.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time texts for the app's server times, which are in seconds since the epoch.
 */
object TimeFormatter {

    fun currentMillis(): Long = System.currentTimeMillis()

    /**
     * A new formatter is built on each call; slashDate forces English so that names in the pattern
     * do not follow the device language.
     */
    fun formatDate(seconds: Long, pattern: String, slashDate: Boolean = false): String =
        SimpleDateFormat(pattern, if (slashDate) Locale.ENGLISH else Locale.getDefault()).format(Date(seconds * 1000))

    fun formatWeekday(seconds: Long, longWeekDay: Boolean = false): String =
        formatDate(seconds, if (longWeekDay) "EEEE" else "EEE")

    fun formatTime(seconds: Long): String = formatDate(seconds, "HH:mm")

    /**
     * 3725 gives 1, 2 and 5 and so "01:02:05"; hours are not capped, so 90000 gives "25:00:00".
     */
    fun formatDuration(seconds: Int): String =
        String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    fun getDayOfMonth(seconds: Long): Int = calendarOf(seconds).get(Calendar.DAY_OF_MONTH)

    /**
     * Calendar months count from 0, so adding 1 gives January as 1 and December as 12.
     */
    fun getMonth(seconds: Long): Int = calendarOf(seconds).get(Calendar.MONTH) + 1

    /**
     * The year is compared too, so the same day of the year in another year does not count as
     * today.
     */
    fun isSameDay(seconds: Long): Boolean {
        val day = calendarOf(seconds)
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Seconds since local midnight; 13:05:30 gives 47130.
     */
    fun toSecondsOfDay(seconds: Long): Int =
        calendarOf(seconds).let { it.get(Calendar.HOUR_OF_DAY) * 3600 + it.get(Calendar.MINUTE) * 60 + it.get(Calendar.SECOND) }

    /**
     * Tomorrow at 00:00:00.000 in local time; adding to DAY_OF_YEAR rolls over into the next month
     * or year as needed.
     */
    fun tomorrowMidnightMillis(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun calendarOf(seconds: Long): Calendar = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }
}
