/*
 * Holds a text in two languages, en and tc, carries it through an Android Parcel, and returns
 * whichever one matches the app's language setting.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.util.AppPreferences

data class Description (
		var en: String?,
		var tc: String?
): ParcelableWithDefaults {
	/**
	 * Reads en and then tc, the order writeToParcel writes them; a null read becomes an empty
	 * string.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString() ?: "",
			parcel.readString() ?: ""
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(en)
			writeString(tc)
		}
	}

	/**
	 * Returns en only when AppPreferences.languageCode is exactly "en", and tc for any other code;
	 * if the chosen text is null the result is "", so it is never null.
	 */
	val languageString: String get() {
		return (if (AppPreferences.languageCode == "en") this.en else this.tc) ?: ""
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Description> {
			override fun createFromParcel(parcel: Parcel): Description {
				return Description(parcel)
			}

			override fun newArray(size: Int): Array<Description?> {
				return arrayOfNulls(size)
			}
		}
	}
}
