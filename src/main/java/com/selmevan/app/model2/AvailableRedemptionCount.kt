/*
 * Holds a nullable total together with a nullable Quota type, both mutable.
 */
package com.selmevan.app.model2

data class AvailableRedemptionCount(
    var total: Int?,
    var type: Quota?)
