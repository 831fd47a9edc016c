/*
 * Holds a shipping method's optional code, name and description and moves them through a Parcel.
 * The constructor reads the three strings in the order writeToParcel writes them, so both must
 * change together. A null value comes back as null.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class SupportShippings(
    var code: String? = null,
    var name: String? = null,
    var description: String? = null
) : ParcelableWithDefaults {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportShippings> = object : Parcelable.Creator<SupportShippings> {
            override fun createFromParcel(source: Parcel): SupportShippings = SupportShippings(source)
            override fun newArray(size: Int): Array<SupportShippings?> = arrayOfNulls(size)
        }
    }
}
