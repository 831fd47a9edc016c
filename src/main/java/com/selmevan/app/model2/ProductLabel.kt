/*
 * Six label strings covering colors, identifiers, name, type and link, made to travel through
 * Android Parcels. writeToParcel writes them in declaration order, the Parcel constructor reads
 * them back in that same order, and CREATOR hands that constructor to the framework.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class ProductLabel(
        var bgColor: String? = "6fbed5",
        var color: String? = "ffffff",
        var sn: String? = "",
        var name: String? = "",
        var type: String? = "",
        var link: String? = ""
        ) : ParcelableWithDefaults {
    /**
     * Reads must stay in the exact order writeToParcel writes, or the values land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgColor)
        dest.writeString(color)
        dest.writeString(sn)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductLabel> {
            override fun createFromParcel(source: Parcel): ProductLabel {
                return ProductLabel(source)
            }

            override fun newArray(size: Int): Array<ProductLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
