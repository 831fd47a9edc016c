/*
 * Carries a popup's text fields and a length limit, and lets them travel between Android
 * components inside a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order, so the two must change together.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class Popup (
    var code: String,
    var description: String?,
    var max_length: Int,
    var placeholder: String?,
    var sub_title: String? = "",
    var title: String?
) : ParcelableWithDefaults {
    /**
     * A null code read from the parcel becomes an empty string, because code is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
        dest.writeInt(max_length)
        dest.writeString(placeholder)
        dest.writeString(sub_title)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Popup> = object : Parcelable.Creator<Popup> {
            override fun createFromParcel(source: Parcel): Popup {
                return Popup(source)
            }

            override fun newArray(size: Int): Array<Popup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
