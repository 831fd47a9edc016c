/*
 * is_ground_promotion defaults to whether the saved promoter info is unexpired, read at
 * construction.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass
import com.selmevan.app.util.AppPreferences

@JsonClass(generateAdapter = true)
class CheckoutPromotion (val is_checkout: Boolean, var is_ground_promotion: Boolean = !AppPreferences.currentPromoterInfo.isExpired())
