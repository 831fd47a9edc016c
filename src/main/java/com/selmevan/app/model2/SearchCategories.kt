/*
 * Carries one search category and its parent's name through Android Parcels, so it can be passed
 * in Intents or Bundles.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class SearchCategories(
    var id: Int,
    var name: String,
    var url_key: String,
    var parent_name: String
) : ParcelableWithDefaults {

    /**
     * Reads the fields in the same order that writeToParcel writes them; a string read back as
     * null becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(url_key)
        dest.writeString(parent_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCategories> = object : Parcelable.Creator<SearchCategories> {
            override fun createFromParcel(source: Parcel): SearchCategories = SearchCategories(source)

            override fun newArray(size: Int): Array<SearchCategories?> = arrayOfNulls(size)
        }
    }
}
