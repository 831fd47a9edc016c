/*
 * A single review, with author, rank, rating, text, counts, answers, images and a liked flag, made
 * Parcelable so Review can hold it as a typed list. The Parcel constructor reads each value back
 * in the order writeToParcel writes it. The nested lists are rebuilt through Answers.CREATOR and
 * ReviewImage.CREATOR.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class ReviewItem(
    var id: Int = 0,
    var user_name: String? = null,
    var rank_name: String? = null,
    var rating: Int = 0,
    var review_created_at: String? = null,
    var review_description: String? = null,
    var useful: Int = 0,
    var answers: List<Answers>? = null,
    var images: List<ReviewImage>? = null,
    var is_liked: Boolean = false
) : ParcelableWithDefaults {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(Answers.CREATOR),
        parcel.createTypedArrayList(ReviewImage.CREATOR),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(user_name)
        dest.writeString(rank_name)
        dest.writeInt(rating)
        dest.writeString(review_created_at)
        dest.writeString(review_description)
        dest.writeInt(useful)
        dest.writeTypedList(answers)
        dest.writeTypedList(images)
        // is_liked is stored as 1 or 0, and the constructor reads any non-zero Int as true.
        dest.writeInt(if (is_liked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewItem> = object : Parcelable.Creator<ReviewItem> {
            override fun createFromParcel(source: Parcel): ReviewItem = ReviewItem(source)
            override fun newArray(size: Int): Array<ReviewItem?> = arrayOfNulls(size)
        }
    }
}
