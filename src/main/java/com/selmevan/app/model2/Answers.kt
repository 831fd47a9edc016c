/*
 * Holds one optional description and packs it into an Android Parcel as a single string,
 * rebuilding it from that string.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class Answers(var description : String?) : ParcelableWithDefaults{
    /**
     * A null read becomes an empty string, so a null description comes back empty after a round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answers> = object : Parcelable.Creator<Answers> {
            override fun createFromParcel(source: Parcel): Answers {
                return Answers(source)
            }

            override fun newArray(size: Int): Array<Answers?> {
                return arrayOfNulls(size)
            }
        }
    }

}
