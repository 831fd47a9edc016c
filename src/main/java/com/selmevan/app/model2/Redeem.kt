/*
 * Holds one redeemable offer together with its nested ProductBaseInfo, and maps it into a
 * RedemptionDetail. The mapping reads the current values of the mutable fields at the moment it is
 * called and mixes fields from the offer with fields from the nested product.
 */
package com.selmevan.app.model2

/**
 * total_price, total_qty and reduce_price default to zero, and link and discount_off default to
 * null, but callers may still pass null explicitly.
 */
data class Redeem(
    var id: Int,
    var sn: String,
    var type: String,
    var min_user_rank_grade: Int,
    var sort_order: Int,
    var start_at: String,
    var label: String,
    var link: String? = null,
    var title: String,
    var discounted_product_id: Int,
    var total_price: Float? = 0F,
    var total_qty: Int? = 0,
    var reduce_price: Float? = 0F,
    var promotion_price: Float,
    var discount_off: Float? = null,
    var image: String,
    var product_base_info: ProductBaseInfo
) {
    /**
     * Product fields are taken from product_base_info. qty is always set to 1, whatever the
     * product's own data says.
     */
    fun convertToRedemptionDetail(): RedemptionDetail {
        // id is the redeem's own id, while product_id comes from the nested product;
        // promotion_price, type, min_user_rank_grade, total_qty and image come from this redeem,
        // and unused is always true.
        return RedemptionDetail(
            id = id,
            product_id = product_base_info.id,
            cbm = product_base_info.cbm,
            unit_weight = product_base_info.unit_weight,
            url_key = product_base_info.url_key,
            volume = product_base_info.volume,
            standard_price = product_base_info.standard_price,
            promotion_price = promotion_price,
            is_support_locker = product_base_info.is_support_locker,
            type = type,
            min_user_rank_grade = min_user_rank_grade,
            display_bundle_qty = product_base_info.display_bundle_qty,
            name = product_base_info.name,
            total_qty = total_qty,
            qty = 1,
            image = image,
            brand = product_base_info.brand,
            unused = true
        )
    }
}
