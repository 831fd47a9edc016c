/*
 * Pairs a rated product with its order serial number and a past-three-months flag so the pair can
 * travel inside an Android Parcel. writeToParcel and the Parcel constructor must agree on field
 * order, and CREATOR is the entry point the platform calls to rebuild an instance by delegating to
 * that constructor.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class OrderProduct(var product: RatingProduct? = null, var order_sn: String, var is_over_past_3_months: Boolean = false) : ParcelableWithDefaults {
    /**
     * Reads in writeToParcel's order, product, order_sn then is_over_past_3_months; a null string
     * becomes "" so order_sn stays non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(RatingProduct::class.java.classLoader),
            parcel.readString() ?: "",
            parcel.readBooleanValue()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeString(order_sn)
        dest.writeBooleanValue(is_over_past_3_months)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(source: Parcel): OrderProduct {
                return OrderProduct(source)
            }

            // Returns an all-null array of the requested size, which the platform fills when it
            // unparcels arrays of this type.
            override fun newArray(size: Int): Array<OrderProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
