/*
 * Carries one notification's text, link, creation time and its read, click and expand flags, and
 * lets Android pass it between components as a Parcel. The secondary constructor rebuilds an
 * instance by reading the fields in the same sequence writeToParcel writes them, and CREATOR hands
 * each incoming Parcel to that constructor.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class NotificationDetail(
        var id: Int,
        var name: String? = "",
        var description: String,
        var link: String?,
        var is_read: Boolean,
        var created_at: String,
        var is_clicked: Boolean,
        var is_expand: Boolean,
        var type: String?,
        var icon: String,
        var webview_path: String,
        var is_anim_expanded: Boolean
) : ParcelableWithDefaults {

    /**
     * Reads must follow writeToParcel's order exactly, since swapping two lines shifts every later
     * value. A null description, created_at, icon or webview_path becomes an empty string, while
     * name, link and type stay nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()?:"",
            parcel.readString(),
            parcel.readBooleanValue(),
            parcel.readString()?:"",
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readString(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readBooleanValue()
               ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(link)
        // Booleans go through writeBooleanValue, so the constructor must read them back with
        // readBooleanValue in the same positions.
        dest.writeBooleanValue(is_read)
        dest.writeString(created_at)
        dest.writeBooleanValue(is_clicked)
        dest.writeBooleanValue(is_expand)
        dest.writeString(type)
        dest.writeString(icon)
        dest.writeString(webview_path)
        dest.writeBooleanValue(is_anim_expanded)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetail> = object : Parcelable.Creator<NotificationDetail> {
            override fun createFromParcel(source: Parcel): NotificationDetail =
                    NotificationDetail(
                            source
                                      )

            override fun newArray(size: Int): Array<NotificationDetail?> = arrayOfNulls(size)
        }
    }
}
