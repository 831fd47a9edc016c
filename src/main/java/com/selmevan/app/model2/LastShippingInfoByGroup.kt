/*
 * Holds one nullable LastShippingInfo per group key, plus an optional user type and referral flag.
 */
package com.selmevan.app.model2

data class LastShippingInfoByGroup(
    var DELIVERY: LastShippingInfo?,
    var LOCKER: LastShippingInfo?,
    var PICKUP: LastShippingInfo?,
    var DROPSHIPPING: LastShippingInfo?,
    var user_type: String?,
    var referral_enable: Boolean?
)
