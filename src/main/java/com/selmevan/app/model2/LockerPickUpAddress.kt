/*
 * Holds one pickup locker's location, opening hours, status flags and delivery details, and lets
 * it travel through an Android Parcel. writeToParcel flattens every constructor property into a
 * fixed sequence, and the Parcel constructor reads that sequence back by position. CREATOR wraps
 * that constructor for the framework and for the nested alternative_lockers list. The two sides
 * share no state but must list the same types in the same order, so adding, removing or moving a
 * field means editing both together.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue
import com.selmevan.app.util.AppUtils

data class LockerPickUpAddress(
        var area: String?,
        var address: String,
        var alternative_lockers:List<LockerPickUpAddress>? = listOf(),
        var area_type: String,
        var building: String,
        var city: String,
        var country: String,
        var district: String,
        var district_id: Int,
        var id: Int,
        var is_active: Boolean,
        var is_delete: Boolean,
        var is_full: Boolean,
        var is_hot: Boolean,
        var is_private: Boolean,
        var is_private_spu: Boolean,
        var is_popular: Boolean? = false,
        var introduction_icon: String,
        var landmark: String?,
        var locker_id: Int,
        var name: String,
        var sn: String,
        var street: String,
        var time_holiday: String?,
        var time_saturday: String?,
        var time_sunday: String?,
        var time_work_day: String?,
        var message: String?,
        var pickup_id : Int? = 0,
        var region : String = "",
        var isChecked: Boolean = false,
        var max_cbm : Float? = 0f,
        var route_code: String?,
        var popular_remark : String? = "",
        var oversized_message: String? = "",
        var allow_oversized: Boolean? = false,
        var estimatedDeliveryDay: String? = ""
) : ParcelableWithDefaults {
    /**
     * Computed on every access from time_work_day, with a null value passed on as an empty string;
     * as a body property it is not parceled and takes no part in equals, hashCode or copy.
     */
    val timeWorkDay: String get() = AppUtils.replaceBrTagsWithNewline(time_work_day ?: "")

    // Reads fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(CREATOR),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readBooleanValue(),
            parcel.readFloat(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readBooleanValue(),
            parcel.readString()
    )

    /**
     * Nullable numbers and booleans are written with their defaults, so a null is_popular,
     * pickup_id, max_cbm or allow_oversized comes back as false, 0 or 0f. Nullable strings that
     * the constructor reads with an elvis, such as area, landmark, message and route_code, come
     * back as "" rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(area)
        writeString(address)
        // Each nested locker is written through its own writeToParcel and read back with CREATOR,
        // so the list nests recursively; a null list is written as a length of -1 and read back as
        // null, and an empty list stays empty.
        writeTypedList(alternative_lockers)
        writeString(area_type)
        writeString(building)
        writeString(city)
        writeString(country)
        writeString(district)
        writeInt(district_id)
        writeInt(id)
        writeBooleanValue(is_active)
        writeBooleanValue(is_delete)
        writeBooleanValue(is_full)
        writeBooleanValue(is_hot)
        writeBooleanValue(is_private)
        writeBooleanValue(is_private_spu)
        writeBooleanValue(is_popular ?: false)
        writeString(introduction_icon)
        writeString(landmark)
        writeInt(locker_id)
        writeString(name)
        writeString(sn)
        writeString(street)
        writeString(time_holiday)
        writeString(time_saturday)
        writeString(time_sunday)
        writeString(time_work_day)
        writeString(message)
        writeInt(pickup_id ?: 0)
        writeString(region)
        writeBooleanValue(isChecked)
        writeFloat(max_cbm ?: 0f)
        writeString(route_code)
        writeString(popular_remark)
        writeString(oversized_message)
        writeBooleanValue(allow_oversized ?: false)
        writeString(estimatedDeliveryDay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockerPickUpAddress> = object : Parcelable.Creator<LockerPickUpAddress> {
            override fun createFromParcel(source: Parcel): LockerPickUpAddress {
                return LockerPickUpAddress(source)
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<LockerPickUpAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
