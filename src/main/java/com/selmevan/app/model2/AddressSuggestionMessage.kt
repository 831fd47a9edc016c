/*
 * Carries a timeout and a text through an Android Parcel: writeToParcel writes the int and then
 * the string, and the Parcel constructor reads them back in that same order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestionMessage (
        var timeout: Int,
        var text: String
) : ParcelableWithDefaults {
    /**
     * Reading out of order would mix up the fields; a null string from the parcel becomes empty
     * text.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(timeout)
        writeString(text)
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, so it must not sit behind a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionMessage> = object : Parcelable.Creator<AddressSuggestionMessage> {
            override fun createFromParcel(source: Parcel): AddressSuggestionMessage {
                return AddressSuggestionMessage(source)
            }

            override fun newArray(size: Int): Array<AddressSuggestionMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
