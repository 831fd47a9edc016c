/*
 * Describes a promotion banner that Android can pass between components as a Parcelable.
 * writeToParcel writes the four fields as string, string, int, string, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that same order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class PromotionBanner2(
        val name: String?,
        val image: String?,
        val banner_item_id: Int,
        val link: String?
) : ParcelableWithDefaults {
    /**
     * The reads must match the writeToParcel order exactly; reordering one side alone shifts
     * values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()) {
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(image)
            writeInt(banner_item_id)
            writeString(link)
        }
    }

    override fun toString(): String {
        return "PromotionBanner(name=$name, image=$image, banner_item_id=$banner_item_id, link=$link)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBanner2> = object : Parcelable.Creator<PromotionBanner2> {
            override fun createFromParcel(source: Parcel): PromotionBanner2 = PromotionBanner2(source)
            override fun newArray(size: Int): Array<PromotionBanner2?> = arrayOfNulls(size)
        }
    }
}
