/*
 * Holds one shipping destination as a single mutable record: consignee name, title and phone
 * numbers, address lines with region, district and area, coordinates kept as strings, lift and
 * stair details, and a parallel set of backup_ identifiers and flags.
 */
package com.selmevan.app.model2

/**
 * All 32 properties are nullable and none has a default, so every caller must pass each value,
 * even if it is null; equality, hashCode and copy cover all of them.
 */
data class LastShippingInfo(
        var consignee_first_name: String?,
        var consignee_last_name: String?,
        var consignee_title: Int?,
        var consignee_mobile: String?,
        var user_address_id: Int?,
        var contact_no: String?,
        var mobile: String?,
        var country: String?,
        var region: String?,
        var district: String?,
        var area: String?,
        var address: String?,
        var address_2: String?,
        var is_no_lift: Boolean?,
        var address_distinction_id: String?,
        var position_lat: String?,
        var position_lng: String?,
        var street: String?,
        var building: String?,
        var route_code: String?,
        var sn: String?,
        var name: String?,
        var region_id: String?,
        var district_id: String?,
        var is_active: Boolean?,
        var backup_sn: String?,
        var backup_region_id: String?,
        var backup_district_id: String?,
        var backup_is_active: Boolean?,
        var backup_is_popular: Boolean?,
        var stair_floor: Int?,
        var is_stair_editable: Boolean?
)
