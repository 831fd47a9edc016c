/*
 * Holds one product record, with its price, stock, cart quantities, promotions, review data and
 * shop details, as a mutable data class that can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must list the fields in the same order,
 * because that order is the only thing linking each written value to the parameter it fills. A few
 * computed properties derive values from the fields: the effective cart quantity, the displayed
 * price, an id fallback and a whole-number percentage. Two of them, adjustCartQty and
 * freebieProduct, also change the object's fields when read. toSkuHit turns the current state into
 * a SkuHit for an analytics event.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.toFloatOrZero
import com.selmevan.app.common.writeBooleanValue
import java.util.Locale

/**
 * Every field is a var, and several getters below assign to fields. Because a data class builds
 * equals and hashCode from all these constructor values, reading adjustCartQty or freebieProduct
 * can change the hash of an instance already stored in a HashSet or used as a HashMap key.
 */
data class Product(var affected_by_bundle: Boolean,
                   var available: Boolean,
                   var best_before_date: String? = "",
                   var bundled_qty: Int,
                   var brand: String = "",
                   var brand_id: Int,
                   var brand_tc: String? = "",
                   var cart_available: Boolean,
                   var cart_freebie_qty: Int,
                   var cart_qty: Int = 0,
                   var qty: Int = 0,
                   var added_qty: Int? = null,
                   var adjust_cart_qty: Int? = null,
                   var freebie_qty: Int = 0,
                   var category_tc: String?,
                   var cbm: Float,
                   var discounted_subtotal: Float = 0f,
                   var country: String?,
                   var days_to_restock: String?,
                   var default_category_id: Int,
                   var default_category_path: List<String>? = emptyList(),
                   var description: String?,
                   var display_bundle_qty: Int?,
                   var id: Int,
                   var image: String?,
                   var images: List<ProductDetailImage>? = emptyList(),
                   var is_active: Boolean,
                   var is_alcohol: Boolean,
                   var is_batch_control: Boolean,
                   var is_presale: Boolean,
                   var isPresaleFreebie: Boolean = false,
                   var is_favourite: Boolean,
                   var is_hot: Boolean,
                   var is_new: Boolean,
                   var is_notice: Boolean,
                   var is_redeem_product: Boolean,
                   var is_support_locker: Boolean,
                   var is_support_spu: Boolean,
                   var is_visible: Boolean,
                   var name: String,
                   var name_tc: String?,
                   var price: Price,
                   var origialPrice: Price?,
                   var price_per_unit: String?,
                   var product_id: Int = 0,
                   var promotions: List<Promotion>,
                   var promotions_multibuy: PromotionMultibuy? = null,
                   var purchase_quota: Int,
                   var purchase_quota_setting: PurchaseQuotaSetting? = null,
                   var quota_each_order: Int,
                   var rating_avg: Float? = 0f,
                   var rating_count: Int,
                   var shop: String?,
                   var shop_id: Int,
                   var sn: String,
                   var stock_qty: Int,
                   var stock_type: Int,
                   var subtotal: Float = 0f,
                   var trending_score: Float? = 0f,
                   var tags: MutableList<String>?,
                   var unit: String?,
                   var unit_weight: Float,
                   var url_key: String?,
                   var volume: String,
                   var zdollar_percentage: Float,
                   var zmile: Int,
                   var is_created_review: Boolean,
                   var review_date: String?,
                   var review_description: String?,
                   var review_id: Int? = 0,
                   var review_images: MutableList<ReviewImage>?,
                   var review_rating: Int? = 0,
                   var productType: String?,
                   var productTypeName: String?,
                   var status: Boolean,
                   var IsResumedBefore: Boolean,
                   var promotionId: Int = 0,
                   var isFirstPreSales: Boolean = false,
                   var share_url: String?,
                   var status_code: Int = 0,
                   var status_message: String? = "",
                   var product_label: List<ProductLabel>?,
                   var is_oversized: Boolean? = false,
                   var overlay_image: String?,
                   var media_share_messages: MediaShareMessage?,
                   var support_shippings: List<SupportShippings>?,
                   var bonus_point: Int?,
                   var bonus_point_order_quota: Int?,
                   var min_issue_shelf_life: Int?,
                   var display_guarantee_shelf_life: Boolean = false,
                   var vendor_id: Int?,
                   var is_dropshipping: Boolean? = false,
                   var barcode: String?,
                   var brand_en: String? = "",
                   var cbm_spu: Float? = 0f,
                   var cbm_spu_total: Float? = 0f,
                   var cbm_total: Float? = 0f,
                   var default_category: MutableList<String>?,
                   var delivery_period_id: Int?,
                   var earliest_delivery_day: Int?,
                   var is_postsale_virtual: Boolean? = false,
                   var is_virtual: Boolean? = false,
                   var show_special_day_tag: Boolean? = false,
                   var name_en: String?,
                   var saved_amount: Double?,
                   var redeem_qty: Int?,
                   var standard_subtotal: Float?,
                   var temperature: String?,
                   var weighted_average_cost: Float?,
                   var zdollar_subtotal: Float? = 0f,
                   var zdollar_start_at: String?,
                   var zdollar_end_at: String?,
                   var special_day_intro: SpecialDayIntro?,
                   var price_per_unit_label: String?,
                   var is_red: Boolean? = false,
                   var is_cross: Boolean? = false,
                   var display_standard_price: String?,
                   var is_one_day_deal: Boolean? = false,
                   var one_day_deal_data: OneDayDealData?,
                   var is_selmevan_exclusive: Boolean,
                   var is_authorized: Boolean,
                   var display_vendor_name: String?,
                   var shop_url_key: String?,
                   var shop_logo: String?,
                   var shop_bg_color: String?,
                   var dropshipping_msg: String? = null,
                   var dropshipping_shop_id: Int?,
                   var live_deal_data: PromoBanner?,
                   var is_live_deal: Boolean? = false
) : ParcelableWithDefaults {
    // Reads the values in exactly the order writeToParcel writes them. Several nullable values
    // come back non-null. Strings marked with ?: "" return as "". A missing price
    // returns as a default Price(). A missing promotions or product_label list returns as an empty
    // list. Ints written with ?: 0 return as 0, not null.
    constructor(parcel: Parcel) : this(
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(ProductDetailImage.CREATOR),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readParcelable(Price::class.java.classLoader) ?: Price(),
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(Promotion.CREATOR) ?: emptyList(),
        parcel.readParcelable(PromotionMultibuy::class.java.classLoader),
        parcel.readInt(),
        parcel.readParcelable(PurchaseQuotaSetting::class.java.classLoader),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(ReviewImage.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(ProductLabel.CREATOR) ?: emptyList(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readParcelable(MediaShareMessage::class.java.classLoader),
        parcel.createTypedArrayList(SupportShippings.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(SpecialDayIntro::class.java.classLoader),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readParcelable(OneDayDealData::class.java.classLoader),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readParcelable(PromoBanner::class.java.classLoader),
        parcel.readBooleanValue()
    )

    // Fills adjust_cart_qty the first time it is read while null, and then keeps the stored value.
    // Later changes to cart_qty, qty or the freebie counts do not change the result until
    // adjust_cart_qty is set back to null.
    val adjustCartQty: Int
        get() {
            when {
                adjust_cart_qty == null -> {
                    // Freebies are taken out of the paid count. For example, cart_qty 5,
                    // freebie_qty 1 and cart_freebie_qty 1 give 3. With cart_qty 0, qty 4 and
                    // freebie_qty 1, the result is 4 - 1 = 3.
                    adjust_cart_qty = if (cart_qty != 0) cart_qty - freebie_qty - cart_freebie_qty else qty - freebie_qty
                }
                added_qty != null -> {
                    // adjust_cart_qty is non-null in this branch, so the elvis operator yields it
                    // and added_qty is not consulted.
                    return adjust_cart_qty ?: added_qty!! + 0
                }
            }
            // This line is reached after the first branch has just stored a value, or when
            // adjust_cart_qty was already set and added_qty is null. In both cases the field is
            // non-null here.
            return adjust_cart_qty!!
        }
    // Picks the promotion price whenever it differs from the standard price. The comparison uses
    // ==, so it compares the two values by content, not by reference.
    val currentPrice: String?
        get() = if (price.promotion_price == price.standard_price) {
            price.standard_price
        } else {
            price.promotion_price
        }
    // Turns this same instance into the free-gift line of the first promotion whose sub_type is
    // "free", and returns this, not a copy. Every read applies the changes again. With remainQty >
    // 0, for example, stock_qty drops by the free quantity on each read.
    val freebieProduct: Product
        get() {
            val freePromotions = promotions.filter { promotion -> promotion.sub_type == "free" }
            // assign the the first promotion only
            val promotion = freePromotions[0]
            // check the qty and free qty
            val remainQty = qty - promotion.qty
            // Example: qty 5 with a promotion qty of 2 gives remainQty 3. The subtotal becomes 3
            // times the promotion price as converted by toFloatOrZero, so a converted price of
            // 12.5 gives 37.5. A stock_qty of 10 becomes 8. When qty is no larger than the free
            // quantity, none of these three fields change.
            if (remainQty > 0) {
                this.adjust_cart_qty = remainQty
                this.subtotal = remainQty * price.promotion_price.toFloatOrZero()
                this.stock_qty -= promotion.qty
            }
            // adjust_cart_qty ends equal to the promotion's free quantity, whatever the branch
            // above stored. In the example it is 2.
            this.adjust_cart_qty = promotion.qty
            productType = promotion.sub_type
            productTypeName = promotion.title_mobile
            this.promotionId = promotion.id
            // isPresaleFreebie must be copied before is_presale is replaced by the promotion's
            // flag, because afterwards the product's own presale state would no longer be
            // available.
            this.isPresaleFreebie = this.is_presale
            this.is_presale = promotion.is_presale
            // For a gift that is not presale, the paid price is moved into origialPrice and price
            // is set to zeros. toSkuHit then reads origialPrice first, so analytics still report
            // the non-zero price.
            if (!this.is_presale) {
                this.origialPrice = this.price
                this.price = Price("0.00", "0.00", "0.00", "0.00", false)
            }
            return this
        }
    // A product_id of 0 means it was not set. For example, product_id 0 and id 42 give 42, while
    // product_id 7 gives 7.
    val productId: Int
        get() = if (product_id == 0) id else product_id
    // Scales the fraction to a percentage and truncates it toward zero with toInt. For example,
    // 0.125 gives 12.5, which becomes 12.
    val zdollarPercentage: Int
        get() = (zdollar_percentage * 100).toInt()

    // Builds the analytics hit for the given hit type. The hit type is matched against exact
    // strings, and any other value falls through to the last branch.
    fun toSkuHit(hitType: String): SkuHit {
        // Prefers origialPrice, so a product zeroed by freebieProduct still reports the price it
        // had before it became a freebie.
        val realPrice = origialPrice ?: price
        // A discounted_subtotal of exactly 0f means it is unset. In that case the total is unit
        // price times qty, rounded to two decimals by formatting it as text and parsing it back.
        // For example, 3.333 × 3 = 9.999 is formatted as "10.00". Locale.ROOT makes the text use a
        // dot as the decimal separator whatever the device locale is.
        val subTotal = if (discounted_subtotal == 0f) String.format(Locale.ROOT, "%.2f", realPrice.promotion_price.toFloatOrZero() * qty.toFloat()).toFloatOrZero() else discounted_subtotal
        return when (hitType) {
            "ec:add" -> {
                // Reading adjustCartQty here may store a computed value in adjust_cart_qty as a
                // side effect. chg passes added_qty unchanged, and it may be null.
                SkuHit(id = productId, qty = adjustCartQty, chg = added_qty, unitPrice = realPrice.promotion_price.toFloatOrZero(), totalPrice = subTotal)
            }
            "ec:purchase", "ec:checkout" -> {
                // Purchase and checkout report the raw qty, not adjustCartQty, so freebie counts
                // are not subtracted here.
                SkuHit(id = productId, qty = qty, unitPrice = realPrice.promotion_price.toFloatOrZero(), totalPrice = subTotal)
            }
            "ec:impression" -> {
                // Impressions carry only the id, the serial numbers of all promotions in list
                // order and an out-of-stock flag. That flag is true for zero and for negative
                // stock_qty.
                SkuHit(id = productId, promoList = promotions.map {
                    it.sn
                }.toMutableList(), oos = stock_qty <= 0)
            }
            else -> {
                // This branch uses the raw id and not the productId fallback, so a product whose
                // id differs from product_id reports a different id here than in the other
                // branches.
                SkuHit(id = id, unitPrice = realPrice.promotion_price.toFloatOrZero())
            }
        }
    }

    // Each write below must stay at the same position as its matching read in the Parcel
    // constructor. Inserting, removing or reordering a field in only one of the two shifts every
    // later value onto the wrong parameter.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBooleanValue(this.affected_by_bundle)
        dest.writeBooleanValue(this.available)
        dest.writeString(this.best_before_date)
        dest.writeInt(this.bundled_qty)
        dest.writeString(this.brand)
        dest.writeInt(this.brand_id)
        dest.writeString(this.brand_tc)
        dest.writeBooleanValue(this.cart_available)
        dest.writeInt(this.cart_freebie_qty)
        dest.writeInt(this.cart_qty)
        dest.writeInt(this.qty)
        // A null added_qty is written as 0. After a round trip, added_qty is therefore 0, and
        // ec:add hits built from the copy report chg 0 instead of null.
        dest.writeInt(this.added_qty ?: 0)
        // A null adjust_cart_qty is written as cart_qty, or as qty when cart_qty is 0, after
        // subtracting freebie quantities as its getter does. The receiving side always gets a
        // non-null value, so its getter will not recompute it.
        if (adjust_cart_qty == null && this.cart_qty != 0) {
            dest.writeInt(cart_qty - freebie_qty - cart_freebie_qty)
        } else if (adjust_cart_qty == null) {
            dest.writeInt(qty - freebie_qty)
        } else {
            dest.writeInt(adjust_cart_qty!!)
        }
        dest.writeInt(this.freebie_qty)
        dest.writeString(this.category_tc)
        dest.writeFloat(this.cbm)
        dest.writeFloat(this.discounted_subtotal)
        dest.writeString(this.country)
        dest.writeString(this.days_to_restock)
        dest.writeInt(this.default_category_id)
        dest.writeStringList(this.default_category_path)
        dest.writeString(this.description)
        dest.writeInt(this.display_bundle_qty ?: 0)
        dest.writeInt(this.id)
        dest.writeString(this.image)
        dest.writeTypedList(this.images)
        dest.writeBooleanValue(this.is_active)
        dest.writeBooleanValue(this.is_alcohol)
        dest.writeBooleanValue(this.is_batch_control)
        dest.writeBooleanValue(this.is_presale)
        dest.writeBooleanValue(this.isPresaleFreebie)
        dest.writeBooleanValue(this.is_favourite)
        dest.writeBooleanValue(this.is_hot)
        dest.writeBooleanValue(this.is_new)
        dest.writeBooleanValue(this.is_notice)
        dest.writeBooleanValue(this.is_redeem_product)
        dest.writeBooleanValue(this.is_support_locker)
        dest.writeBooleanValue(this.is_support_spu)
        dest.writeBooleanValue(this.is_visible)
        dest.writeString(this.name)
        dest.writeString(this.name_tc)
        // price is never null, but origialPrice may be. writeParcelable records a null marker for
        // a null value, and readParcelable then returns null, so origialPrice keeps its null
        // across the round trip.
        dest.writeParcelable(this.price, flags)
        dest.writeParcelable(this.origialPrice, flags)
        dest.writeString(this.price_per_unit)
        dest.writeInt(this.product_id)
        dest.writeTypedList(this.promotions)
        dest.writeParcelable(this.promotions_multibuy, flags)
        dest.writeInt(this.purchase_quota)
        dest.writeParcelable(this.purchase_quota_setting, flags)
        dest.writeInt(this.quota_each_order)
        dest.writeFloat(this.rating_avg ?: 0f)
        dest.writeInt(this.rating_count)
        dest.writeString(this.shop)
        dest.writeInt(this.shop_id)
        dest.writeString(this.sn)
        dest.writeInt(this.stock_qty)
        dest.writeInt(this.stock_type)
        // subtotal is written as it stands, including any value set by freebieProduct, and it is
        // not recalculated here.
        dest.writeFloat(subtotal)
        dest.writeFloat(this.trending_score ?: 0f)
        dest.writeStringList(this.tags)
        dest.writeString(this.unit)
        dest.writeFloat(this.unit_weight)
        dest.writeString(this.url_key)
        dest.writeString(this.volume)
        dest.writeFloat(this.zdollar_percentage)
        dest.writeInt(this.zmile)
        dest.writeBooleanValue(this.is_created_review)
        dest.writeString(this.review_date)
        dest.writeString(this.review_description)
        dest.writeInt(this.review_id ?: 0)
        dest.writeTypedList(this.review_images)
        dest.writeInt(this.review_rating ?: 0)
        dest.writeString(this.productType)
        dest.writeString(this.productTypeName)
        dest.writeBooleanValue(this.status)
        dest.writeBooleanValue(this.IsResumedBefore)
        dest.writeInt(this.promotionId)
        dest.writeBooleanValue(this.isFirstPreSales)
        dest.writeString(this.share_url)
        dest.writeInt(this.status_code)
        dest.writeString(this.status_message)
        dest.writeTypedList(this.product_label)
        dest.writeBooleanValue(this.is_oversized ?: false)
        dest.writeString(this.overlay_image)
        dest.writeParcelable(this.media_share_messages, flags)
        dest.writeTypedList(this.support_shippings)
        dest.writeInt(this.bonus_point ?: 0)
        dest.writeInt(this.bonus_point_order_quota ?: 0)
        dest.writeInt(this.min_issue_shelf_life ?: 0)
        dest.writeBooleanValue(display_guarantee_shelf_life)
        dest.writeInt(this.vendor_id ?: 0)
        dest.writeBooleanValue(this.is_dropshipping ?: false)
        dest.writeString(this.barcode ?: "")
        dest.writeString(this.brand_en ?: "")
        dest.writeFloat(this.cbm_spu ?: 0f)
        dest.writeFloat(this.cbm_spu_total ?: 0f)
        dest.writeFloat(this.cbm_total ?: 0f)
        // A null default_category is written as an empty list, so the copy gets an empty list
        // rather than null.
        dest.writeStringList(this.default_category ?: emptyList())
        dest.writeInt(this.delivery_period_id ?: 0)
        dest.writeInt(this.earliest_delivery_day ?: 0)
        dest.writeBooleanValue(this.is_postsale_virtual ?: false)
        dest.writeBooleanValue(this.is_virtual ?: false)
        dest.writeBooleanValue(this.show_special_day_tag ?: false)
        dest.writeString(this.name_en ?: "")
        dest.writeDouble(this.saved_amount ?: 0.0)
        dest.writeInt(this.redeem_qty ?: 0)
        dest.writeFloat(this.standard_subtotal ?: 0f)
        dest.writeString(this.temperature ?: "")
        dest.writeFloat(this.weighted_average_cost ?: 0f)
        dest.writeFloat(this.zdollar_subtotal ?: 0f)
        dest.writeString(this.zdollar_start_at ?: "")
        dest.writeString(this.zdollar_end_at ?: "")
        // special_day_intro, one_day_deal_data and live_deal_data are written as nullable
        // parcelables, so a null here comes back as null, unlike the elvis-defaulted fields around
        // them.
        dest.writeParcelable(this.special_day_intro, flags)
        dest.writeString(this.price_per_unit_label)
        dest.writeBooleanValue(this.is_red ?: false)
        dest.writeBooleanValue(this.is_cross ?: false)
        dest.writeString(this.display_standard_price ?: "")
        dest.writeBooleanValue(this.is_one_day_deal ?: false)
        dest.writeParcelable(this.one_day_deal_data, flags)
        dest.writeBooleanValue(this.is_selmevan_exclusive)
        dest.writeBooleanValue(this.is_authorized)
        dest.writeString(this.display_vendor_name ?: "")
        dest.writeString(this.shop_url_key ?: "")
        dest.writeString(this.shop_logo ?: "")
        dest.writeString(this.shop_bg_color ?: "")
        dest.writeString(this.dropshipping_msg ?: "")
        dest.writeInt(this.dropshipping_shop_id ?: 0)
        dest.writeParcelable(this.live_deal_data, flags)
        dest.writeBooleanValue(this.is_live_deal ?: false)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product {
                // Delegates to the Parcel constructor, which reads the values in writeToParcel's
                // order.
                return Product(source)
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    // This property is declared in the class body, so it is not among the constructor values. It
    // is not written to the parcel, it starts false in every copy or unparceled instance, and it
    // plays no part in equals, hashCode, copy or toString. It is also separate from the
    // IsResumedBefore constructor field, which is parceled.
    var isResumedBefore: Boolean = false
}
