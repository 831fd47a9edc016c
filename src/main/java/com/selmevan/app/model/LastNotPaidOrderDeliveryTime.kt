/*
 * Holds a date with its start and end times, all as Long values.
 */
package com.selmevan.app.model

data class LastNotPaidOrderDeliveryTime(
        var date: Long,
        var time_end: Long,
        var time_start: Long
)
