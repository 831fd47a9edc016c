/*
 * Holds search filters and result paging, and makes them Parcelable. writeToParcel writes the ten
 * fields in declaration order, and the Parcel constructor reads them back in that same order;
 * CREATOR calls that constructor when a parcel is unpacked.
 */
package com.selmevan.app.request

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue

class ProductSearchRequest(
        var discoverCategoryType: String,
        var special_logic: String? = null,
        var brand_ids: MutableList<String> = arrayListOf<String>(),
        var tags: MutableList<String> = arrayListOf<String>(),
        var is_support_locker: Boolean = false,
        var is_support_spu: Boolean = false,
        var in_stock: Boolean = false,
        var order_by: List<String> = arrayListOf<String>(),
        var result_start: Int = 0,
        var result_limit: Int = 20
) : ParcelableWithDefaults {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchRequest> = object : Parcelable.Creator<ProductSearchRequest> {
            override fun createFromParcel(source: Parcel): ProductSearchRequest {
                return ProductSearchRequest(source)
            }

            override fun newArray(size: Int): Array<ProductSearchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must mirror writeToParcel exactly, because shifting one read misaligns every later
     * field. Null strings or lists fall back to "" or empty lists, so discoverCategoryType stays
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.createStringArrayList() ?: arrayListOf(),
            parcel.createStringArrayList() ?: arrayListOf(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.readBooleanValue(),
            parcel.createStringArrayList() ?: arrayListOf(),
            parcel.readInt(),
            parcel.readInt()
    )

    /**
     * Any new field needs a write here and a read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(discoverCategoryType)
        writeString(special_logic)
        writeStringList(brand_ids)
        writeStringList(tags)
        writeBooleanValue(is_support_locker)
        writeBooleanValue(is_support_spu)
        writeBooleanValue(in_stock)
        writeStringList(order_by)
        writeInt(result_start)
        writeInt(result_limit)
    }
}
