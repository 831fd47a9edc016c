/*
 * Request body wrapping a single required pickup_sn string.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PickupSn(var pickup_sn: String)
