/*
 * Carries the address form's values as a JSON request body and tells whether anything changed.
 * isEdited checks the form against a stored address, or against the blank starting form when none
 * is given; toStr serializes the current values.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.selmevan.app.model2.AddressSuggestion

@JsonClass(generateAdapter = true)
class Address (
    var address_id: Int,
    var consignee_first_name: String,
    var consignee_last_name: String,
    var consignee_title: String,
    var mobile: String,
    var contact_no: String,
    var address_2: String,
    var is_no_lift: Boolean,
    var is_default: Boolean,
    var route_data: AddressSuggestion? = null,
    var stair_floor: Int? = null) {

    /**
     * Any single differing field makes the result true; the stored title is converted to a string
     * before it is compared.
     */
    fun isEdited(address: com.selmevan.app.model2.Address?): Boolean {
        if (address != null) {
            // Location counts only when route_data is set, and floor only when is_no_lift is true,
            // so floors 3 and 5 match while is_no_lift is false.
            if (consignee_first_name != address.consignee_first_name ||
                    consignee_last_name != address.consignee_last_name ||
                    consignee_title != address.consignee_title.toString() ||
                    mobile != address.mobile ||
                    contact_no != address.contact_no ||
                    address_2 != address.address_2 ||
                    is_no_lift != address.is_no_lift ||
                    is_default != address.is_default ||
                    (route_data != null && route_data!!.display_address != address.address) ||
                    (is_no_lift && stair_floor != address.stair_floor)
            ) {
                return true
            }
        } else {
            // A new address counts as unedited only while the form still holds its initial values
            if (!(consignee_first_name.isEmpty() && consignee_last_name.isEmpty() && consignee_title == "0" &&
                    mobile.isEmpty() &&
                    contact_no.isEmpty() &&
                    address_2.isEmpty() &&
                    !is_no_lift &&
                    !is_default &&
                    (route_data?.display_address.isNullOrEmpty()) &&
                    (!is_no_lift || stair_floor != null))
            ) return true
        }
        return false
    }

    fun toStr(): String {
        // Builds a new Moshi on each call and uses the adapter generated for this class.
        return Moshi.Builder().build().adapter(Address::class.java).toJson(this)
    }


}
