/*
 * Carries five integer counts and passes them between components as a Parcelable. The parcel
 * constructor reads the values in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both methods.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class Quota(
        var CODE: Int,
        var PROMO: Int,
        var THANKFUL_WEEK_CODE: Int,
        var TICKET: Int,
        var ZDOLLAR: Int = 0
) : ParcelableWithDefaults {
    /**
     * Reads five ints by position. The default of 0 for ZDOLLAR applies only to direct
     * construction and never on this path.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(CODE)
        dest.writeInt(PROMO)
        dest.writeInt(THANKFUL_WEEK_CODE)
        dest.writeInt(TICKET)
        dest.writeInt(ZDOLLAR)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quota> = object : Parcelable.Creator<Quota> {
            override fun createFromParcel(parcel: Parcel): Quota {
                return Quota(parcel)
            }

            override fun newArray(size: Int): Array<Quota?> {
                return arrayOfNulls(size)
            }
        }
    }
}
