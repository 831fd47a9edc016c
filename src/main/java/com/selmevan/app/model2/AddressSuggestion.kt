/*
 * Holds one address suggestion, made of its components, areas, display text, coordinates and
 * messages, and moves it across Android Parcels. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them, and showMsgType sorts the suggestion into a message
 * case.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class AddressSuggestion(
    var address_components: AddressSuggestionComponent?,
    var area: List<AddressSuggestionArea>?,
    var display_address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var messages: List<AddressSuggestionMessage>? = emptyList()
): ParcelableWithDefaults {

    /**
     * Fills nulls with defaults, so a round trip turns null coordinates into 0.0, a null
     * display_address into an empty string and null lists into empty lists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AddressSuggestionComponent::class.java.classLoader) ?:
                AddressSuggestionComponent(),
        parcel.createTypedArrayList(AddressSuggestionArea.CREATOR)?: emptyList(),
        parcel.readString()?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createTypedArrayList(AddressSuggestionMessage.CREATOR)?: emptyList()
    )

    /**
     * A null address_components counts as having no building or street. For example, a street with
     * no building and a restricted first area gives 1, while no building, no street and no
     * restricted area gives 2.
     */
    val showMsgType: Int get() {

        if (
            address_components?.building.isNullOrEmpty() &&
            address_components?.street.isNullOrEmpty() &&
            area?.getOrNull(0)?.restricted_area != null
        ) {
            return 0
        } else if (
            address_components?.building.isNullOrEmpty() &&
            address_components?.street.isNullOrEmpty()
        ) {
            return 2
        } else {
            if(area?.getOrNull(0)?.restricted_area != null) {
                return 1
            } else {
                return -1
            }
        }
    }


    /**
     * The write order must match the Parcel constructor, or every later field is read from the
     * wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(address_components, flags)
        dest.writeTypedList(area)
        dest.writeString(display_address)
        dest.writeDouble(latitude ?: 0.0)
        dest.writeDouble(longitude ?: 0.0)
        dest.writeTypedList(messages)
    }


    override fun toString(): String {
        return "AddressSuggestion(address_components=$address_components, area=$area, display_address=$display_address, latitude=$latitude, longitude=$longitude, messages=$messages)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestion> = object : Parcelable.Creator<AddressSuggestion> {
            override fun createFromParcel(source: Parcel): AddressSuggestion {
                return AddressSuggestion(source)
            }

            override fun newArray(size: Int): Array<AddressSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
