/*
 * Request pairing an optional device_id with an optional promotion_id, both defaulting to null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DevicePromotion(var device_id: String? = null, var promotion_id: String? = null)
