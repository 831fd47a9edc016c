/*
 * Holds the result of adding a promotion code as a Parcelable, so it can pass between Android
 * components. writeToParcel writes the flag and then the message. The Parcel constructor, which
 * CREATOR calls, reads them back in that same order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class AddedPromotionCode(
    var is_allow_double_benefit: Boolean,
    var snackbar_message: String
): ParcelableWithDefaults {
    constructor(parcel: Parcel) : this(
        parcel.readBooleanValue(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBooleanValue(is_allow_double_benefit)
        dest.writeString(snackbar_message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddedPromotionCode> = object : Parcelable.Creator<AddedPromotionCode> {
            override fun createFromParcel(source: Parcel): AddedPromotionCode {
                return AddedPromotionCode(source)
            }

            override fun newArray(size: Int): Array<AddedPromotionCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
