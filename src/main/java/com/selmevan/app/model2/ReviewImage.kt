/*
 * Holds a review image's thumbnail and large strings and moves them through a Parcel. The
 * constructor reads thumbnail then large, the order writeToParcel writes them, and a null value
 * survives the round trip as null.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class ReviewImage(
    var thumbnail: String? = null,
    var large: String? = null
) : ParcelableWithDefaults {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(large)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewImage> = object : Parcelable.Creator<ReviewImage> {
            override fun createFromParcel(source: Parcel): ReviewImage = ReviewImage(source)
            override fun newArray(size: Int): Array<ReviewImage?> = arrayOfNulls(size)
        }
    }
}
