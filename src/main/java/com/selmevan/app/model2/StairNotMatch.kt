/*
 * Holds an optional floor number and two required Boolean stair flags.
 */
package com.selmevan.app.model2

data class StairNotMatch(var stair_floor: Int?,
                         var is_stair_editable: Boolean,
                         var can_stair_deliver: Boolean)
