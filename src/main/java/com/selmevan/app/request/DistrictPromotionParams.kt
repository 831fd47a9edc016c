/*
 * Optional district and promotion code ids default to null, and is_backup defaults to false.
 */
package com.selmevan.app.request

class DistrictPromotionParams(
    var district_id: Int? = null,
    var promotion_code_id: Int? = null,
    var is_backup: Boolean? = false
)
