/*
 * Carries optional share texts for copy, WhatsApp, Facebook and the app as a Parcelable.
 * writeToParcel writes the four strings in field order, and the Parcel constructor, which CREATOR
 * calls, reads them back in the same order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class MediaShareMessage(
    var copy: String?,
    var whatsapp: String?,
    var facebook: String?,
    var app: String?
) : ParcelableWithDefaults {
    /**
     * Each field is nullable and read as is, so nulls survive the round trip; changing the order
     * on either side would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(copy)
        dest.writeString(whatsapp)
        dest.writeString(facebook)
        dest.writeString(app)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaShareMessage> = object : Parcelable.Creator<MediaShareMessage> {
            override fun createFromParcel(source: Parcel): MediaShareMessage {
                return MediaShareMessage(source)
            }

            override fun newArray(size: Int): Array<MediaShareMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
