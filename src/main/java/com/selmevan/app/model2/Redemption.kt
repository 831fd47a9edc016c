/*
 * Carries a redemption count, a quota and redemption details, and moves them through Android
 * parcels field by field.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class Redemption(
    var exist_redemption_num: Int,
    var quota: Quota,
    var redemptions: List<RedemptionDetail>
): ParcelableWithDefaults {
    /**
     * Reads in the same order writeToParcel writes; a null quota or list becomes a zero-filled
     * Quota or an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<Quota>(Quota::class.java.classLoader) ?: Quota(0, 0, 0, 0),
        parcel.createTypedArrayList(RedemptionDetail.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(exist_redemption_num)
        dest.writeParcelable(quota, flags)
        dest.writeTypedList(redemptions)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which is where Android's parcel reader looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Redemption> = object : Parcelable.Creator<Redemption> {
            override fun createFromParcel(source: Parcel): Redemption {
                return Redemption(source)
            }

            override fun newArray(size: Int): Array<Redemption?> {
                return arrayOfNulls(size)
            }
        }
    }

}
