/*
 * Holds the mutable state of a shopping cart order form and lets it pass through Android Parcels:
 * warning clicks, promotion code text and focus, error message, Zdollar and rebate choices, and
 * the unused coupon count. writeToParcel writes the nine fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. reset puts the
 * defaults back in place without making a new object.
 */
package com.selmevan.app.model

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class ShoppingCartOrderInfoState(
    var isClickedAlcoholWarning: Boolean = false,
    var isClickedPromotionCodeWarning: Boolean = false,
    var isClickedPromotionCode: Boolean = false,
    var isUsedZdollar: Boolean = true,
    var errorMessage: String = "",
    var enteredPromotionCode: String = "",
    var generateRebate: Boolean = true,
    var countOfUnusedCoupon: Int = 0,
    var isFocusPromotionCode: Boolean = false

) : ParcelableWithDefaults {
    /**
     * The read order must match writeToParcel field for field, and a null string read back becomes
     * "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readBooleanValue()
    )

    /**
     * These values mirror the primary constructor defaults, so isUsedZdollar and generateRebate go
     * back to true; a default changed there must be changed here too.
     */
    fun reset() {
        isClickedAlcoholWarning = false
        isClickedPromotionCodeWarning = false
        isClickedPromotionCode = false
        isUsedZdollar = true
        errorMessage = ""
        enteredPromotionCode = ""
        generateRebate = true
        countOfUnusedCoupon = 0
        isFocusPromotionCode = false
    }

    // Only clears the flag; a true value leaves it unchanged.
    fun updateIsClickedAlcoholWarning(isClickedAlcoholWarning: Boolean) {
        if (!isClickedAlcoholWarning) {
            this.isClickedAlcoholWarning = isClickedAlcoholWarning
        }
    }

    /**
     * Takes no argument and always clears the flag, unlike the alcohol warning update, which
     * ignores true.
     */
    fun updateIsClickedPromotionCodeWarning() {
        this.isClickedPromotionCodeWarning = false
    }

    /**
     * Any added field must be written here and read in the Parcel constructor at the same
     * position, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBooleanValue(isClickedAlcoholWarning)
        dest.writeBooleanValue(isClickedPromotionCodeWarning)
        dest.writeBooleanValue(isClickedPromotionCode)
        dest.writeBooleanValue(isUsedZdollar)
        dest.writeString(errorMessage)
        dest.writeString(enteredPromotionCode)
        dest.writeBooleanValue(generateRebate)
        dest.writeInt(countOfUnusedCoupon)
        dest.writeBooleanValue(isFocusPromotionCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartOrderInfoState> = object : Parcelable.Creator<ShoppingCartOrderInfoState> {
            override fun createFromParcel(source: Parcel): ShoppingCartOrderInfoState {
                return ShoppingCartOrderInfoState(source)
            }

            override fun newArray(size: Int): Array<ShoppingCartOrderInfoState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
