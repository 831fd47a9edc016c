/*
 * Carries the text of an app version update prompt between components, by Java serialization or as
 * a Parcelable rebuilt from a Parcel of four strings.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import java.io.Serializable

data class AppVersionUpdate(var title: String, var description: String, var button_confirm: String, var button_later: String?): Serializable, ParcelableWithDefaults{
    /**
     * Reads the strings in the same order writeToParcel writes them. Any null read becomes an
     * empty string, so a null button_later comes back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(button_confirm)
        dest.writeString(button_later)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires to rebuild the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersionUpdate> {
            override fun createFromParcel(source: Parcel): AppVersionUpdate {
                return AppVersionUpdate(source)
            }

            override fun newArray(size: Int): Array<AppVersionUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
