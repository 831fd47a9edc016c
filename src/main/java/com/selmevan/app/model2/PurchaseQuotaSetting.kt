/*
 * Carries quota, adjusted_quota and due_day across an Android Parcel. writeToParcel writes them in
 * declaration order, and the Parcel constructor, called from CREATOR, reads them back by position
 * in that order. Reordering either side would swap values silently, since all three are plain
 * ints.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class PurchaseQuotaSetting(
    var quota: Int,
    var adjusted_quota: Int,
    var due_day: Int
) : ParcelableWithDefaults {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quota)
        dest.writeInt(adjusted_quota)
        dest.writeInt(due_day)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseQuotaSetting> = object : Parcelable.Creator<PurchaseQuotaSetting> {
            override fun createFromParcel(source: Parcel): PurchaseQuotaSetting =
                PurchaseQuotaSetting(
                    source
                )

            override fun newArray(size: Int): Array<PurchaseQuotaSetting?> = arrayOfNulls(size)
        }
    }
}
