/*
 * Request body wrapping a single required integer position_id.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PositionId(var position_id: Int)
