/*
 * Lets a deal link and Description travel through Android Parcels with a paired reader and writer.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class OneDayDealData(
    val link: String?,
    val description: Description?
): ParcelableWithDefaults {
    /**
     * Reads in writeToParcel's order; a null link comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(Description::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        dest.writeString(link)
        dest.writeParcelable(description, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OneDayDealData> = object : Parcelable.Creator<OneDayDealData> {
            override fun createFromParcel(source: Parcel): OneDayDealData = OneDayDealData(source)
            override fun newArray(size: Int): Array<OneDayDealData?> = arrayOfNulls(size)
        }
    }
}
