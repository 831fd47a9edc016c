/*
 * Holds one order's delivery, address and consignee fields and derives display strings from them.
 * The address getters choose the first non-empty of area, building or street as a prefix. The
 * current app language, read from AppPreferences, decides the order of the two address lines and
 * of the name parts.
 */
package com.selmevan.app.model2

import android.content.Context
import com.selmevan.app.R
import com.selmevan.app.util.AppPreferences

data class CombineShipping(
    var order_id: Int,
    var order_sn: String,
    var user_id: Int,
    var primary_order_id: Int,
    var delivery_fee: Int,
    var option_name: String,
    var option_title: String,
    var cutoff_text: String,
    var images: List<String>,
    var isEnable: Boolean = false,
    var is_disabled: Boolean = true,
    var timely_text: String = "",
    var warningTitle: String? = "",
    var warningMessage: String? = "",
    var building: String? = "",
    var street: String? = "",
    var area: String? = "",
    var address: String = "",
    var address_2: String? = "",
    var consignee: String? = "",
    var consignee_first_name: String? = "",
    var consignee_last_name: String? = "",
    var mobile: String? = "",
    var contact_no: String? = "",
    var delivery_time_with_weekday: String? = "",
    var isSelected: Boolean = false,
    var status: String? = null,
    var description_delivery_date: String? = null,
    var is_agree_reused_box: Int?,
    var is_pass_to_guard: Int,
    var remark: String?,
    var input_display_date: String?,
    var input_display_date_en: String?,
    var text_pass_to_guard: String?,
    var text_reused_box: String?
) {
    val deliveryDate: String
        get() {
            // A null description yields an empty string, so callers always get non-null text.
            return description_delivery_date ?: ""
        }

    val dynamicPrefixWithUserAddress: String
        get() {
            // Area takes priority over building, and building over street. For example, area "X"
            // with building "Y" gives "X - " followed by userAddress.
            return if (!this.area.isNullOrEmpty()) {
                "${this.area} - $userAddress"
            } else if (!this.building.isNullOrEmpty()) {
                "${this.building} - $userAddress"
            } else if (!this.street.isNullOrEmpty()) {
                "${this.street} - $userAddress"
            } else {
                userAddress
            }
        }

    val userAddress: String
        get() {
            // In English, address_2 comes before address; otherwise it comes after. A null
            // address_2 yields address alone, but an empty one still adds a space.
            return if (AppPreferences.languageCode == "en") {
                "${this.address_2?.let { "$it $address" } ?: address}"
            } else {
                "${this.address_2?.let { "$address $it" } ?: address}"
            }
        }

    fun getUserAddressTitle(context: Context): String {
        // English puts the first name first, and other languages put the last name first.
        val username = if (AppPreferences.isEnglish()) {
            "$consignee_first_name $consignee_last_name"
        } else {
            "$consignee_last_name $consignee_first_name"
        }
        // Uses the same area, building, street priority as dynamicPrefixWithUserAddress, falling
        // back to address. The chosen place fills the second slot of the address_user_address
        // format string.
        return if (!area.isNullOrEmpty()) {
            String.format(context.getString(R.string.address_user_address), username, area)
        } else if (!building.isNullOrEmpty()) {
            String.format(context.getString(R.string.address_user_address), username, building)
        } else if (!street.isNullOrEmpty()) {
            String.format(context.getString(R.string.address_user_address), username, street)
        } else String.format(context.getString(R.string.address_user_address), username, address)
    }

}
