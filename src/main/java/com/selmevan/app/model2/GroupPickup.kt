/*
 * Carries one group_sn with a fulfilment flag and an optional fulfilled_at string.
 */
package com.selmevan.app.model2

data class GroupPickup(
        var fulfilled_at: String?,
        var group_sn: String,
        var is_fulfilled: Boolean

)
