/*
 * Holds a nullable code and name and makes them Parcelable. writeToParcel writes code and then
 * name, and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in
 * that same order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestionRestrictedArea(
    var code: String? = "",
    var name: String? = "") : ParcelableWithDefaults {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    /**
     * The reads must keep the write order of writeToParcel, or code and name would swap on
     * restore.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionRestrictedArea> = object : Parcelable.Creator<AddressSuggestionRestrictedArea> {
            override fun createFromParcel(source: Parcel): AddressSuggestionRestrictedArea {
                return AddressSuggestionRestrictedArea(source)
            }

            override fun newArray(size: Int): Array<AddressSuggestionRestrictedArea?> {
                return arrayOfNulls(size)
            }
        }
    }
}
