/*
 * Stores two UTM values with the millisecond instant they were saved. The getters expose that
 * instant raw or formatted as yyyy.MM.dd HH:mm:ss in the Hongkong zone, plus a deletion instant
 * one calendar day later. Each getter recomputes its value on every read rather than caching it.
 * If formatting throws, the result is an empty string, and a failed deletion timestamp falls back
 * to 0.
 */
package com.selmevan.app.model

import com.selmevan.app.util.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class UtmTrackingInfo(
        val utm_source: String?,
        val utm_content: String?,
        private val saveTime: Long = TimeFormatter.currentMillis()
) {
    val saveTimeFormat: String
        get() {
            return try {
                Calendar.getInstance(TimeZone.getTimeZone("Hongkong")).apply {
                    timeInMillis = saveTime
                }.timeInMillis.let {
                    // Only the millis reach the formatter, so it is given the Hongkong zone as
                    // well.
                    SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("Hongkong")
                    }.format(it)
                }
            } catch (e: Exception) {
                ""
            }
        }

    val saveTimeStamp: Long
        get() {
            return saveTime
        }

    val deleteTimeFormat: String
        get() {
            return try {
                Calendar.getInstance(TimeZone.getTimeZone("Hongkong")).apply {
                    timeInMillis = saveTime
                    // The day is added on the Hongkong calendar, so with a save at 10:00 there,
                    // the deletion time reads 10:00 the next day.
                    add(Calendar.DATE, +1)
                }.timeInMillis.let {
                    SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("Hongkong")
                    }.format(it)
                }
            } catch (e: Exception) {
                ""
            }
        }

    val deleteTimeStamp: Long
        get() {
            return try {
                Calendar.getInstance(TimeZone.getTimeZone("Hongkong")).apply {
                    timeInMillis = saveTime
                    add(Calendar.DATE, +1)
                }.timeInMillis
            } catch (e: Exception) {
                0
            }
        }
}
