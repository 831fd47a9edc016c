/*
 * Carries a description and link between Android components as a Parcelable; CREATOR rebuilds it
 * through the Parcel constructor, which reads the two strings in the order writeToParcel writes
 * them.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class SpecialDayIntro(
	var desc: String,
	var link: String
) : ParcelableWithDefaults {
	/**
	 * A null string read from the parcel becomes "", so desc and link always hold a value.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString() ?: "",
			parcel.readString() ?: ""
	)

	/**
	 * Must write desc before link, or a rebuilt instance would swap the two fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(desc)
		dest.writeString(link)
	}

	override fun describeContents(): Int {
		return super.describeContents()
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SpecialDayIntro> = object : Parcelable.Creator<SpecialDayIntro> {
			override fun createFromParcel(source: Parcel): SpecialDayIntro {
				return SpecialDayIntro(source)
			}

			override fun newArray(size: Int): Array<SpecialDayIntro?> {
				return arrayOfNulls(size)
			}
		}
	}
}
