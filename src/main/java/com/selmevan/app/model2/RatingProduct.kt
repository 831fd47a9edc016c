/*
 * Carries one purchased product with its review state and sends it through an Android Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two must change together.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class RatingProduct(
    var product_id: Int,
    var volume: String,
    var name: String,
    var brand: String,
    var url_key: String,
    var is_active: Boolean,
    var image: String,
    var id: Int,
    var is_created_review: Boolean,
    var is_visible: Boolean,
    var review_id: Int? = 0,
    var review_description: String? = "",
    var review_rating: Int? = 0,
    var review_date: String? = "",
    var review_images: List<ReviewImage>?,
    var order_sn: String
): ParcelableWithDefaults {
    /**
     * Reads values in the exact sequence writeToParcel writes them. A null string read for a
     * non-nullable field becomes an empty string, while review_description and review_date keep a
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(ReviewImage.CREATOR),
        parcel.readString() ?: ""
    )

    /**
     * Falls back to id when product_id is 0. For example, product_id 0 and id 57 give 57, while
     * product_id 12 gives 12.
     */
    val productId: Int
        get() = if (product_id == 0) id else product_id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(product_id)
        dest.writeString(volume)
        dest.writeString(name)
        dest.writeString(brand)
        dest.writeString(url_key)
        dest.writeBooleanValue(is_active)
        dest.writeString(image)
        dest.writeInt(id)
        dest.writeBooleanValue(is_created_review)
        dest.writeBooleanValue(is_visible)
        // A null review_id or review_rating is written as 0, so after a round trip it comes back
        // as 0 rather than null.
        dest.writeInt(review_id ?: 0)
        dest.writeString(review_description)
        dest.writeInt(review_rating ?: 0)
        dest.writeString(review_date)
        // A null list is written so that createTypedArrayList restores null, not an empty list.
        dest.writeTypedList(review_images)
        dest.writeString(order_sn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingProduct> = object : Parcelable.Creator<RatingProduct> {
            override fun createFromParcel(source: Parcel): RatingProduct {
                return RatingProduct(source)
            }

            override fun newArray(size: Int): Array<RatingProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
