/*
 * Models one redeemable item and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR calls the Parcel constructor
 * to read them back in that same order. Non-null strings that come back null become empty strings,
 * and a null images list becomes an empty list.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

/**
 * Redeem item model
 *
 * @constructor data class for Redeem items
 */
data class RedeemItem(
    var id: String,
    var cover_image: String,
    var end_at: String,
    var code: String?,
    var images: List<String> = emptyList(),
    var description: String?,
    var name: String,
    var type: String,
    var redemption_id: Int?,
    var date: String,
    var brand: String,
    var barcode: String?,
    var title: String?,
    var clickable: Boolean = false,
    var warning_msg: String?,
    var redeem_button_text: String?
) : ParcelableWithDefaults {
    /**
     * Reads each value in exactly the order writeToParcel wrote it. Adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cover_image)
        parcel.writeString(end_at)
        parcel.writeString(code)
        parcel.writeStringList(images)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(type)
        // A Parcel int cannot be null, so a null redemption_id is stored as 0 and comes back as 0,
        // not null.
        parcel.writeInt(redemption_id ?: 0)
        parcel.writeString(date)
        parcel.writeString(brand)
        parcel.writeString(barcode)
        parcel.writeString(title)
        // Must stay paired with readBooleanValue in the reading constructor, because those two
        // helpers decide how the flag is encoded.
        parcel.writeBooleanValue(clickable)
        parcel.writeString(warning_msg)
        parcel.writeString(redeem_button_text)
    }

    override fun toString(): String {
        return "MyUnUsedRedeem(id=$id, cover_image=$cover_image, end_at=$end_at, code=$code, images=$images, description=$description, name=$name, type=$type, redemption_id=$redemption_id, date=$date, brand=$brand, barcode=$barcode, title=$title, clickable=$clickable, warning_msg=$warning_msg, redeem_button_text=$redeem_button_text)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemItem> = object : Parcelable.Creator<RedeemItem> {
            override fun createFromParcel(source: Parcel): RedeemItem {
                return RedeemItem(source)
            }

            // Returns an array of the given size filled with nulls, for the system to fill with
            // items.
            override fun newArray(size: Int): Array<RedeemItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
