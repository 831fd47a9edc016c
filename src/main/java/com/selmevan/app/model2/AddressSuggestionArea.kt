/*
 * Holds an address suggestion's properties, restricted area and routing area and carries them
 * across Android Parcels as three nested Parcelables.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestionArea(
	var properties: AddressSuggestionProp?,
	var restricted_area: AddressSuggestionRestrictedArea?,
	var routing_area: AddressSuggestionRoutingArea?
): ParcelableWithDefaults {
	
	/**
	 * Reads in the order writeToParcel writes. A null properties or routing_area comes back as a
	 * default instance; a null restricted_area stays null.
	 */
	constructor(source: Parcel) : this(
		source.readParcelable<AddressSuggestionProp>(AddressSuggestionProp::class.java.classLoader) ?: AddressSuggestionProp(),
		source.readParcelable<AddressSuggestionRestrictedArea>(AddressSuggestionRestrictedArea::class.java.classLoader),
		source.readParcelable<AddressSuggestionRoutingArea>(AddressSuggestionRoutingArea::class.java.classLoader) ?: AddressSuggestionRoutingArea()
	)
	
	/**
	 * Write order must match the Parcel constructor's read order; reordering these calls would
	 * unmarshal each value into the wrong field.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeParcelable(properties, flags)
		writeParcelable(restricted_area, flags)
		writeParcelable(routing_area, flags)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AddressSuggestionArea> = object : Parcelable.Creator<AddressSuggestionArea> {
			override fun createFromParcel(source: Parcel): AddressSuggestionArea = AddressSuggestionArea(source)
			// Returns an array of the requested size with every slot null.
			override fun newArray(size: Int): Array<AddressSuggestionArea?> = arrayOfNulls(size)
		}
	}
}
