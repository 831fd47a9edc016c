/*
 * Holds four nullable banner strings and moves them through an Android Parcel, writing and reading
 * them in one fixed order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

class PromotionBanner(var banner : String?, var mobile_banner : String?, var link : String?, var promotion_sn : String?)  : ParcelableWithDefaults {
    /**
     * Reads in the same order writeToParcel writes, and each null becomes empty, so nulls do not
     * survive a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(banner)
        dest.writeString(mobile_banner)
        dest.writeString(link)
        dest.writeString(promotion_sn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBanner> = object : Parcelable.Creator<PromotionBanner> {
            override fun createFromParcel(source: Parcel): PromotionBanner {
                return PromotionBanner(source)
            }

            override fun newArray(size: Int): Array<PromotionBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

}
