/*
 * Makes a tag's active flag, name and tag_id parcelable, writing and reading them in one fixed
 * order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class ProductsSpecialtyTag(
    var is_active: Boolean,
    var name: String,
    var tag_id: Int
): ParcelableWithDefaults {
    /**
     * Field order must match writeToParcel exactly: flag, name, then tag_id; a null string read
     * back becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        // Booleans go through the project's writeBooleanValue, paired with readBooleanValue on the
        // reading side.
        dest.writeBooleanValue(is_active)
        dest.writeString(name)
        dest.writeInt(tag_id)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductsSpecialtyTag> = object : Parcelable.Creator<ProductsSpecialtyTag> {
            override fun createFromParcel(source: Parcel): ProductsSpecialtyTag = ProductsSpecialtyTag(source)
            override fun newArray(size: Int): Array<ProductsSpecialtyTag?> = arrayOfNulls(size)
        }
    }
}
