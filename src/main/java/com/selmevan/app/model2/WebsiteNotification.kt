/*
 * Carries a notification whose fields are all nullable, and moves it through an Android Parcel.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR hands that constructor to the framework. A null id or flag is written as 0 or false, so
 * it never comes back as null.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class WebsiteNotification(

    var id: Int?,

    var title: String?,

    var description: String?,

    var show_button: Boolean?,

    var button: String?,

    var image_url: String?,

    var link: String?,

    var is_friend: Boolean?,

    var popup_every_time: Boolean?

) : ParcelableWithDefaults {
    /**
     * Reads must keep the same sequence and types as writeToParcel, or every later field is
     * shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An Int slot cannot hold null, so an id of null is read back as 0.
        parcel.writeInt(id ?: 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeBooleanValue(show_button ?: false)
        parcel.writeString(button)
        parcel.writeString(image_url)
        parcel.writeString(link)
        parcel.writeBooleanValue(is_friend ?: false)
        parcel.writeBooleanValue(popup_every_time ?: false)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebsiteNotification> = object : Parcelable.Creator<WebsiteNotification> {
            override fun createFromParcel(parcel: Parcel): WebsiteNotification {
                return WebsiteNotification(parcel)
            }

            override fun newArray(size: Int): Array<WebsiteNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

}
