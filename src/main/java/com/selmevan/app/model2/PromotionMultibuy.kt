/*
 * A Parcelable type with no state. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every round trip yields a fresh empty instance. Any field added must be written and
 * read on both sides.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

class PromotionMultibuy() : ParcelableWithDefaults {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionMultibuy> = object : Parcelable.Creator<PromotionMultibuy> {
            override fun createFromParcel(source: Parcel): PromotionMultibuy = PromotionMultibuy(source)
            override fun newArray(size: Int): Array<PromotionMultibuy?> = arrayOfNulls(size)
        }
    }
}
