package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

data class ProductWithAllBrandTag(
	/**
	 * @property title Title of the page
	 */
	var title: String? = "",

	/**
	 * @property new_count Number of new product
	 */
	var new_count: Int,

	/**
	 * @property products Array of the products
	 */
	var products: MutableList<Product>,

	/**
	 * @property products_brand Array of brands
	 */
	var products_brand: List<Brand>,

	var products_specialty_tag: List<ProductsSpecialtyTag>,

	var products_tag: List<String>,


	/**
	 * @property share_url Url link of the sharing page
	 */
	var share_url: String? = "",

	/**
	 * @property support_locker_count Amount of support locker
	 */
	var support_locker_count: Int,

	/**
	 * @property total_count Number of item
	 */
	var total_count: Int = 0
): ParcelableWithDefaults {
	/**
	 * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field on
	 * one side alone shifts every later value. A null list comes back empty, but title and
	 * share_url can come back null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readInt(),
			parcel.createTypedArrayList(Product.CREATOR) ?: ArrayList(),
			parcel.createTypedArrayList(Brand.CREATOR) ?: emptyList(),
			parcel.createTypedArrayList(ProductsSpecialtyTag.CREATOR) ?: emptyList(),
			parcel.createStringArrayList() ?: emptyList(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readInt()
	)

	/**
	 * This write order is the format the Parcel constructor reads back, so keep the two in step.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeInt(new_count)
		dest.writeTypedList(products)
		dest.writeTypedList(products_brand)
		dest.writeTypedList(products_specialty_tag)
		dest.writeStringList(products_tag)
		dest.writeString(share_url)
		dest.writeInt(support_locker_count)
		dest.writeInt(total_count)
	}

	override fun describeContents(): Int {
		return super.describeContents()
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductWithAllBrandTag> = object : Parcelable.Creator<ProductWithAllBrandTag> {
			override fun createFromParcel(source: Parcel): ProductWithAllBrandTag {
				return ProductWithAllBrandTag(source)
			}

			override fun newArray(size: Int): Array<ProductWithAllBrandTag?> {
				return arrayOfNulls(size)
			}
		}
	}
}
