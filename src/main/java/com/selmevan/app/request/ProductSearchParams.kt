/*
 * Holds product search filters, sort keys and paging values, each with a default, and can pass
 * through an Android Parcel or be rendered as JSON. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR hands that constructor to Android's
 * Parcelable machinery.
 */
package com.selmevan.app.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

class ProductSearchParams(
    var parent_category_id: Int? = null,
    var keyword: String? = null,
    var brand_ids: MutableList<String> = ArrayList(),
    var tags: MutableList<String> = ArrayList(),
    var in_stock: Boolean = false,
    var is_support_locker: Boolean = false,
    var is_support_spu: Boolean = false,
    var promotion_sn: String? = null,
    var order_by: MutableList<String> = ArrayList(),
    var result_start: Int = 0,
    var result_limit: Int = 20,
    var shop_ids: Int = 0,
    var is_thematic_selected: Boolean = false
): ParcelableWithDefaults {
    /**
     * Reads must match writeToParcel one to one; reordering, adding or dropping a field on only
     * one side shifts every later value. A null string list read back becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBooleanValue()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the value's type, so a null parent_category_id survives the round trip,
        // which writeInt could not do.
        dest.writeValue(parent_category_id)
        dest.writeString(keyword)
        dest.writeStringList(brand_ids)
        dest.writeStringList(tags)
        dest.writeBooleanValue(in_stock)
        dest.writeBooleanValue(is_support_locker)
        dest.writeBooleanValue(is_support_spu)
        dest.writeString(promotion_sn)
        dest.writeStringList(order_by)
        dest.writeInt(result_start)
        dest.writeInt(result_limit)
        dest.writeInt(shop_ids)
        dest.writeBooleanValue(is_thematic_selected)
    }

    /**
     * Builds a fresh Moshi instance on every call and converts this object to a JSON string.
     */
    fun toStr(): String {
        return Moshi.Builder().build().adapter(javaClass).toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchParams> = object : Parcelable.Creator<ProductSearchParams> {
            override fun createFromParcel(source: Parcel): ProductSearchParams {
                return ProductSearchParams(source)
            }

            override fun newArray(size: Int): Array<ProductSearchParams?> {
                return arrayOfNulls(size)
            }
        }
    }

}
