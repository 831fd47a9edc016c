/*
 * Holds review counts, a list of ReviewItem and the selected sort type, and moves them through a
 * Parcel. The constructor reads the two counts, the typed list and the sort type in the order
 * writeToParcel writes them.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class Review(
    var review_all_count: Int = 0,
    var review_image_count: Int = 0,
    var review: List<ReviewItem> = listOf(),
    var selectedSortType: Int = 0
) : ParcelableWithDefaults {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(ReviewItem.CREATOR) ?: listOf(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(review_all_count)
        dest.writeInt(review_image_count)
        dest.writeTypedList(review)
        dest.writeInt(selectedSortType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            override fun createFromParcel(source: Parcel): Review = Review(source)
            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }
}
