/*
 * Holds one redeemable item's details and lets them be passed between Android components as a
 * Parcel. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them, and CREATOR sends unparcelling to that constructor. getMinGrade returns a value one
 * lower than whichever stored grade it picks.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class RedemptionDetail(
    var id: Int = 0,
    var product_id: Int? = 0,
    var cbm: Float,
    var unit_weight: Float,
    var url_key: String?,
    var volume: String?,
    var standard_price: Float,
    var promotion_price: Float,
    var is_support_locker: Boolean,
    var type: String?,
    var quota: Int = 0,
    var redeemed_quota: Int = 0,
    var min_grade: Int = 0,
    var min_grade_name: String? = null,
    var min_user_rank_grade: Int? = null,
    var name: String?,
    var total_qty: Int? = 0,
    var qty: Int,
    var cover_image: String? = null,
    var end_date: String? = null,
    var image: String? = null,
    var images: List<String>? = listOf(),
    var description: String? = null,
    var brand: String?,
    var date: String? = null,
    var unused: Boolean,
    var available_redeem: Boolean = false,
    var redeem_button_code: String? = "",
    var redeem_button_text: String? = "",
    var bonus_point: Int = 0,
    var display_bundle_qty: Int? = null
): ParcelableWithDefaults {
    /**
     * Each read must match the type and position of the corresponding write in writeToParcel.
     * Adding, removing or reordering a field on one side without the other shifts every later
     * value. Because product_id and total_qty are written as plain ints, a null in either comes
     * back as 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readBooleanValue(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as Int?)

    // The user rank grade takes precedence over min_grade when present
    fun getMinGrade(): Int {
        // Example: min_user_rank_grade 3 gives 2. When it is null and min_grade is 0, the result
        // is -1.
        min_user_rank_grade?.let {
            return it - 1;
        } ?: run {
            return min_grade - 1;
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Null is stored as 0, so after unparcelling it cannot be told apart from a real 0.
        dest.writeInt(product_id ?: 0)
        dest.writeFloat(cbm)
        dest.writeFloat(unit_weight)
        dest.writeString(url_key)
        dest.writeString(volume)
        dest.writeFloat(standard_price)
        dest.writeFloat(promotion_price)
        // Paired with readBooleanValue in the constructor, so the two helpers must use the same
        // encoding.
        dest.writeBooleanValue(is_support_locker)
        dest.writeString(type)
        dest.writeInt(quota)
        dest.writeInt(redeemed_quota)
        dest.writeInt(min_grade)
        dest.writeString(min_grade_name)
        // Nullable, so written with a type marker that keeps null
        dest.writeValue(min_user_rank_grade)
        dest.writeString(name)
        dest.writeInt(total_qty ?: 0)
        dest.writeInt(qty)
        dest.writeString(cover_image)
        dest.writeString(end_date)
        dest.writeString(image)
        // Read back with createStringArrayList, which yields an ArrayList.
        dest.writeStringList(images)
        dest.writeString(description)
        dest.writeString(brand)
        dest.writeString(date)
        dest.writeBooleanValue(unused)
        dest.writeBooleanValue(available_redeem)
        dest.writeString(redeem_button_code)
        dest.writeString(redeem_button_text)
        dest.writeInt(bonus_point)
        // Read back with readValue and cast to Int?, so a null survives the round trip.
        dest.writeValue(display_bundle_qty)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedemptionDetail> = object : Parcelable.Creator<RedemptionDetail> {
            override fun createFromParcel(source: Parcel): RedemptionDetail {
                return RedemptionDetail(source)
            }

            // Returns an array of the requested length with every slot set to null.
            override fun newArray(size: Int): Array<RedemptionDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
