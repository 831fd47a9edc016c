/*
 * Carries five optional strings for an order-success popup and moves them through an Android
 * Parcel. The Parcel constructor and writeToParcel handle the strings in the same fixed order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class OrderSuccessPopup(
    var title: String? = null,
    var image_url: String? = null,
    var desc: String? = null,
    var button: String? = null,
    var link: String? = null
) : ParcelableWithDefaults {
    /**
     * Values are read back by position, so reordering here without matching writeToParcel would
     * swap the values. A string written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image_url)
        dest.writeString(desc)
        dest.writeString(button)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSuccessPopup> = object : Parcelable.Creator<OrderSuccessPopup> {
            override fun createFromParcel(source: Parcel): OrderSuccessPopup = OrderSuccessPopup(source)
            override fun newArray(size: Int): Array<OrderSuccessPopup?> = arrayOfNulls(size)
        }
    }
}
