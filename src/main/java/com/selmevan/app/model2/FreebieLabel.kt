/*
 * Holds a desktop and a mobile string and moves them through an Android Parcel: writeToParcel
 * writes desktop then mobile, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class FreebieLabel(
    var desktop: String? = "",
    var mobile: String? = ""
) : ParcelableWithDefaults {
    /**
     * Both fields are nullable because readString can return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desktop)
        dest.writeString(mobile)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreebieLabel> = object : Parcelable.Creator<FreebieLabel> {
            override fun createFromParcel(source: Parcel): FreebieLabel = FreebieLabel(source)

            override fun newArray(size: Int): Array<FreebieLabel?> = arrayOfNulls(size)
        }
    }
}
