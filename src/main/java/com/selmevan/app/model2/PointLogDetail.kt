/*
 * Holds one point-log entry and moves it between components as a Parcelable. The secondary
 * constructor and writeToParcel must read and write the fourteen fields in the same order, and the
 * nullable change amounts are flattened to zero on write. Three computed properties turn the
 * stored change amounts into signed display strings, putting "+ " before positive values and
 * spacing out the minus of negative ones.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

data class PointLogDetail(var id: Int,
                          var is_paid_order: Boolean,
                          var order_sn: String?,
                          var zdollar_change: Float?,
                          var zmile_change: Int?,
                          var point_change: Int?,
                          var zdollar_remain: Float,
                          var type: String,
                          var remark: String,
                          var log_date: String?,
                          var created_at: String?,
                          var expiry_date: String?,
                          var is_show_remark: Boolean,
                          var description: String) : ParcelableWithDefaults {
    /**
     * Rebuilds an instance in writeToParcel's field order. The change amounts always come back
     * non-null, and a missing type, remark or description string becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBooleanValue(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readBooleanValue(),
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeBooleanValue(is_paid_order)
        dest.writeString(order_sn)
        // A null change amount is written as 0 because writeFloat and writeInt take primitive
        // values, so a value that was null before parcelling reads back as 0.
        dest.writeFloat(zdollar_change ?: 0f)
        dest.writeInt(zmile_change ?: 0)
        dest.writeInt(point_change ?: 0)
        dest.writeFloat(zdollar_remain)
        dest.writeString(type)
        dest.writeString(remark)
        dest.writeString(log_date)
        dest.writeString(created_at)
        dest.writeString(expiry_date)
        dest.writeBooleanValue(is_show_remark)
        dest.writeString(description)
    }

    /**
     * Formats the amount to two decimals, then adds the sign: 12.5 gives "+ $12.50", -3 gives "-
     * $3.00", and 0 stays "0.00".
     */
    val zdollarChange: String
        get() {
            val ans = String.format("%.2f", zdollar_change)
            return if (zdollar_change!! > 0) ans.replace(ans, "+ \$$ans") else ans.replace("-", "- $")
        }

    /**
     * Uses the same signing as zdollarChange but with no decimals or currency: 40 gives "+ 40",
     * -15 gives "- 15", and 0 stays "0".
     */
    val zmileChange: String
        get() {
            return if (zmile_change!! > 0) zmile_change.toString().replace(zmile_change.toString(), "+ $zmile_change") else zmile_change.toString().replace("-", "- ")
        }

    val pointChange: String
        get() {
            return if (point_change!! > 0) point_change.toString().replace(point_change.toString(), "+ $point_change") else point_change.toString().replace("-", "- ")
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointLogDetail> = object : Parcelable.Creator<PointLogDetail> {
            override fun createFromParcel(parcel: Parcel): PointLogDetail {
                return PointLogDetail(parcel)
            }

            override fun newArray(size: Int): Array<PointLogDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
