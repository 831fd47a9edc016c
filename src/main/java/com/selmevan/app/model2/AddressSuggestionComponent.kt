/*
 * Holds the four text parts of an address suggestion and carries them through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestionComponent(
    var building: String? = "",
    var district: String? = "",
    var region: String? = "",
    var street: String? = ""
): ParcelableWithDefaults {

    /**
     * Reads the fields back in the order writeToParcel wrote them. A null read becomes an empty
     * string, so a null building comes back as "" after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(building)
        dest.writeString(district)
        dest.writeString(region)
        dest.writeString(street)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionComponent> = object : Parcelable.Creator<AddressSuggestionComponent> {
            override fun createFromParcel(source: Parcel): AddressSuggestionComponent {
                return AddressSuggestionComponent(source)
            }

            override fun newArray(size: Int): Array<AddressSuggestionComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
