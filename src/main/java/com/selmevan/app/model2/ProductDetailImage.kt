/*
 * Holds a product detail image's normal and zoom strings, writes them into an Android Parcel, and
 * rebuilds the object from one through CREATOR.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class ProductDetailImage(
    var normal: String?,
    var zoom: String?
): ParcelableWithDefaults {
    /**
     * Reads normal and then zoom with no fallback, so a null written by writeToParcel comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This write order must match the order in which the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(normal)
            writeString(zoom)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetailImage> {
            override fun createFromParcel(parcel: Parcel): ProductDetailImage {
                return ProductDetailImage(parcel)
            }

            override fun newArray(size: Int): Array<ProductDetailImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
