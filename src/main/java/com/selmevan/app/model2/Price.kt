/*
 * Carries a product's price variants as strings plus one membership flag, and converts them to and
 * from an Android Parcel; writing and reading must keep the same six-field order.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class Price(
        var standard_price: String = "0",
        var rank_price: String = "0",
        var promotion_price: String = "0",
        var promotion_price_membership: String = "0",
        var promotion_price_membership_price: Boolean = false,
        var diff_promotion_price: String = "0"
) : ParcelableWithDefaults {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string falls back to
     * "0", matching the defaults.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "0",
            parcel.readString() ?: "0",
            parcel.readString() ?: "0",
            parcel.readString() ?: "0",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "0"
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(standard_price)
        parcel.writeString(rank_price)
        parcel.writeString(promotion_price)
        parcel.writeString(promotion_price_membership)
        // Writes true as 1, and the constructor reads any nonzero byte back as true.
        parcel.writeByte(if (promotion_price_membership_price) 1 else 0)
        parcel.writeString(diff_promotion_price)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Android Parcelable mechanism requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
