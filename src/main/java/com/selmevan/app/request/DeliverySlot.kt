/*
 * Delivery slot request for an order; every field is nullable and has no default.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeliverySlot(var order_id: Int?, var delivery_date: Long?, var delivery_time_start: Long?, var delivery_time_end: Long?)
