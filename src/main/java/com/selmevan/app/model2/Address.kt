/*
 * Holds one delivery address with its consignee, pickup, location and stair-delivery data, and
 * builds display strings from it in an order that follows the app language. getUserAddressTitle
 * and dynamicPrefixWithUserAddress both pick the first non-empty place name from area, building
 * and street, falling back to the street address. userAddress joins the two address lines, and the
 * second form builds on it. The Parcel constructor and writeToParcel must keep the same field
 * order and types, because the Parcel holds values by position only.
 */
package com.selmevan.app.model2

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.R
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue
import com.selmevan.app.util.AppPreferences

data class Address(
    var id: Int,
    var address: String,
    var address_2: String? = "",
    var area: String?,
    var area_code: String?,
    var building: String?,
    var consignee_first_name: String?,
    var consignee_last_name: String?,
    var consignee_title: Int? = 0,
    var contact_no: String? = "",
    var country: String,
    var display_address: String?,
    var district: String,
    var is_agree_reused_box: Boolean?,
    var is_collect_box_glass: Boolean?,
    var is_default: Boolean?,
    var is_no_lift: Any?,
    var is_pass_to_guard: Boolean?,
    var locker_sn: String?,
    var position_lat: Double?,
    var position_lng: Double?,
    var mobile: String?,
    var pickup_sn: String?,
    var region: String,
    var route_code: String?,
    var street: String?,
    var pickup_store: String?,
    var isSelected: Boolean = false,
    var is_stair_editable: Boolean = false,
    var stair_floor: Int? = null,
    var stair_fee: Float,
    var can_stair_deliver: Boolean
) : ParcelableWithDefaults {
    /**
     * Name order follows AppPreferences.isEnglish(): English gives "first last", any other
     * language gives "last first"; the name is formatted with the place into the
     * address_user_address string resource.
     */
    fun getUserAddressTitle(context: Context): String {
        var userName = if (AppPreferences.isEnglish()) {
            "$consignee_first_name $consignee_last_name"
        } else {
            "$consignee_last_name $consignee_first_name"
        }
        // Area wins over building, building over street, and address is used only when all three
        // are null or empty.
        return when {
            !area.isNullOrEmpty() -> {
                String.format(context.getString(R.string.address_user_address), userName, area)
            }
            !building.isNullOrEmpty() -> {
                String.format(context.getString(R.string.address_user_address), userName, building)
            }
            !street.isNullOrEmpty() -> {
                String.format(context.getString(R.string.address_user_address), userName, street)
            }
            else -> {
                String.format(context.getString(R.string.address_user_address), userName, address)
            }
        }
    }

    fun getUserName(context: Context): String {
        // Both name parts must be non-null, otherwise "-" is returned and consignee_title is
        // ignored.
        return if (consignee_first_name != null && consignee_last_name != null) {
            // Codes 1 to 4 map to title strings; null, 0 or any other code gives an empty title,
            // which still leaves its separating space.
            var title = when (consignee_title) {
                1 -> context.getString(R.string.mr)
                2 -> context.getString(R.string.mrs)
                3 -> context.getString(R.string.miss)
                4 -> context.getString(R.string.ms)
                else -> ""
            }
            // English puts the title first; any other language puts the last name first and the
            // title at the end.
            if (AppPreferences.isEnglish()) {
                "$title $consignee_first_name $consignee_last_name"
            } else {
                "$consignee_last_name $consignee_first_name $title"
            }
        } else {
            "-"
        }
    }

    val userAddress: String get() {
        // Checks languageCode against "en" directly instead of calling isEnglish(). With address_2
        // "Flat 3" and address "1 Main St", English gives "Flat 3 1 Main St" and any other
        // language gives "1 Main St Flat 3".
        return if (AppPreferences.languageCode == "en") {
            if (address_2 == null) {
                address
            } else {
                "$address_2 $address"
            }
        } else {
            if (address_2 == null) {
                address
            } else {
                "$address $address_2"
            }
        }
    }

    /**
     * Returns true when contact_no or address_2 is null or empty, or when consignee_last_name is
     * null or empty; the first name is not checked.
     */
    fun isAddressDataNull() : Boolean {
        return when {
            contact_no == null -> true
            address_2 == null -> true
            contact_no?.isEmpty() == true -> true
            address_2?.isEmpty() == true -> true
            consignee_last_name.isNullOrEmpty() -> true
            else -> false
        }
    }

    /**
     * An empty route code counts the same as a missing one.
     */
    fun isAddressNoRoute() : Boolean {
        return route_code.isNullOrEmpty()
    }

    /**
     * Uses the same priority as getUserAddressTitle. For example, area "Central" with userAddress
     * "1 Main St" gives "Central - 1 Main St".
     */
    val dynamicPrefixWithUserAddress: String get() {
        return when {
            !area.isNullOrEmpty() -> "$area - ${userAddress}"
            !building.isNullOrEmpty() -> "$building - ${userAddress}"
            !street.isNullOrEmpty() -> "$street - ${userAddress}"
            else -> userAddress
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Several nullable fields come
     * back as "" instead of null, and values that were null when written come back as defaults: 0
     * for the title, 0.0 for the coordinates, false for the nullable Booleans, and -1 for
     * stair_floor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readBooleanValue()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(address)
        dest.writeString(address_2)
        dest.writeString(area)
        dest.writeString(area_code)
        dest.writeString(building)
        dest.writeString(consignee_first_name)
        dest.writeString(consignee_last_name)
        dest.writeInt(consignee_title ?: 0)
        dest.writeString(contact_no)
        dest.writeString(country)
        dest.writeString(display_address)
        dest.writeString(district)
        dest.writeBooleanValue(is_agree_reused_box ?: false)
        dest.writeBooleanValue(is_collect_box_glass ?: false)
        dest.writeBooleanValue(is_default ?: false)
        // is_no_lift is typed Any? but is cast to Boolean? here, so only a Boolean or null can be
        // written; a value of any other type makes the cast throw.
        dest.writeBooleanValue(is_no_lift as Boolean? ?: false)
        dest.writeBooleanValue(is_pass_to_guard ?: false)
        dest.writeString(locker_sn)
        dest.writeDouble(position_lat ?: 0.0)
        dest.writeDouble(position_lng ?: 0.0)
        dest.writeString(mobile)
        dest.writeString(pickup_sn)
        dest.writeString(region)
        dest.writeString(route_code)
        dest.writeString(street)
        dest.writeString(pickup_store)
        // isSelected is written too, so a selection survives being passed through a Parcel.
        dest.writeBooleanValue(isSelected)
        dest.writeBooleanValue(is_stair_editable)
        // A missing floor is written as -1
        dest.writeInt(stair_floor ?: -1)
        dest.writeFloat(stair_fee)
        dest.writeBooleanValue(can_stair_deliver)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address {
                return Address(source)
            }

            // The array is returned empty, filled with nulls, for the framework to populate.
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
