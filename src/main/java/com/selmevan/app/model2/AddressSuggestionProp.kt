/*
 * Carries an activeAt string and a version number through Android parcels: writeToParcel writes
 * both fields in order, and CREATOR rebuilds the object through the secondary constructor, which
 * reads them back.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestionProp(
    var activeAt: String = "",
    var version: Int = 0
) : ParcelableWithDefaults {

    /**
     * Reads in the same order that writeToParcel writes, and a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        activeAt = parcel.readString() ?: "",
        version = parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activeAt)
        dest.writeInt(version)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionProp> = object : Parcelable.Creator<AddressSuggestionProp> {
            override fun createFromParcel(source: Parcel): AddressSuggestionProp {
                return AddressSuggestionProp(source)
            }

            override fun newArray(size: Int): Array<AddressSuggestionProp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
