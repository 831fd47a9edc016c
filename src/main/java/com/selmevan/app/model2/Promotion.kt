/*
 * Holds one promotion's fields and carries them through an Android Parcel. writeToParcel writes
 * the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence. Adding, removing or reordering a property therefore means changing
 * both places together. Some nullable fields do not come back as null after a round trip.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue
import com.selmevan.app.util.AppUtils

data class Promotion(
    var cart_label: FreebieLabel? = null,
    var id: Int,
    var label: String?,
    var label_pointer: String?,
    var link: String?,
    var min_user_rank_grade: Int?,
    var rank_event_type: String?,
    var qty: Int = 0,
    var sn: String = "",
    var sub_type: String?,
    var sort_order: Int,
    var start_at: String?,
    var end_at: String?,
    var title: String = "",
    var title_mobile: String? = "",
    var type: String?,
    var description: String?,
    var code: String?,
    var banner: PromotionBanner2?,
    var subtotal: Float?,
    var is_presale: Boolean,
    var is_staff_sales: Boolean?
) : ParcelableWithDefaults {

    /**
     * Each read must match the write at the same position in writeToParcel, and one mismatch
     * shifts every later read. A null sn or title is read back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FreebieLabel::class.java.classLoader),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PromotionBanner2::class.java.classLoader),
        parcel.readFloat(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue()
    )

    /**
     * A null description is turned into an empty string before AppUtils.replaceBrTagsWithNewline
     * runs, so that call never gets null.
     */
    fun getPromotionDescription(): String {
        return AppUtils.replaceBrTagsWithNewline(description ?: "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cart_label, flags)
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(label_pointer)
        parcel.writeString(link)
        // writeValue keeps null apart from a number, which lets the constructor's readValue cast
        // bring back a null grade.
        parcel.writeValue(min_user_rank_grade)
        parcel.writeString(rank_event_type)
        parcel.writeInt(qty)
        parcel.writeString(sn)
        parcel.writeString(sub_type)
        parcel.writeInt(sort_order)
        parcel.writeString(start_at)
        parcel.writeString(end_at)
        parcel.writeString(title)
        parcel.writeString(title_mobile)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(code)
        parcel.writeParcelable(banner, flags)
        // A null subtotal is written as 0F, so it is read back as 0.0 rather than null.
        parcel.writeFloat(subtotal ?: 0F)
        parcel.writeBooleanValue(is_presale)
        // A null flag is written as false and comes back as false.
        parcel.writeBooleanValue(is_staff_sales ?: false)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel): Promotion {
                return Promotion(parcel)
            }

            override fun newArray(size: Int): Array<Promotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
