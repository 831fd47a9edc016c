package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class OrderProduct(var product: Product? = null, var order_sn: String) : ParcelableWithDefaults {
    /**
     * Reads in writeToParcel's order, product then order_sn; a null string becomes "" so order_sn
     * stays non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Product::class.java.classLoader),
            parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeString(order_sn)
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(source: Parcel): OrderProduct {
                return OrderProduct(source)
            }

            override fun newArray(size: Int): Array<OrderProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
