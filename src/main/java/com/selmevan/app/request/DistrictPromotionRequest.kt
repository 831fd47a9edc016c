/*
 * Holds two nullable ids, district_id and promotion_code_id, both null by default.
 */
package com.selmevan.app.request

class DistrictPromotionRequest(
        var district_id: Int? = null,
        var promotion_code_id: Int? = null
)
