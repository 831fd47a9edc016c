/*
 * Holds stair_floor, stair_fee, description and is_available; only id may be null.
 */
package com.selmevan.app.model2

data class StairFee(
    var id : String?,
    var stair_floor: Int,
    var stair_fee :Float,
    var description: String,
    var is_available :Boolean
)
