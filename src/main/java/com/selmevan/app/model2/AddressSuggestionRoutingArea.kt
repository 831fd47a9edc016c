/*
 * Holds a routing area's optional code and its name, writes both strings into an Android Parcel,
 * and rebuilds the object from one through CREATOR.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestionRoutingArea(
		var code: String? = null,
		var name: String = ""
): ParcelableWithDefaults {
	/**
	 * Reads code and then name, the same order writeToParcel writes them; a null read becomes an
	 * empty string, so a null code comes back as "".
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString() ?: "",
			parcel.readString() ?: ""
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(code)
			writeString(name)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AddressSuggestionRoutingArea> {
			override fun createFromParcel(parcel: Parcel): AddressSuggestionRoutingArea {
				return AddressSuggestionRoutingArea(parcel)
			}

			override fun newArray(size: Int): Array<AddressSuggestionRoutingArea?> {
				return arrayOfNulls(size)
			}
		}
	}
}
