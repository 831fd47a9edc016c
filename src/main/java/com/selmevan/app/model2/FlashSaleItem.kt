/*
 * Holds one flash-sale product for display, with prices, labels and delivery text kept as strings
 * and the remaining time as whole seconds. The numeric helpers parse or convert the current field
 * values on each call and store nothing, so changing a var field changes their next result.
 */
package com.selmevan.app.model2

import com.selmevan.app.common.toFloatOrZero

data class FlashSaleItem (
        var id: Int,
        var url_key: String = "",
        var section_url_key: String? = "",
        var highlight: String = "",
        var brand_name: String = "",
        var product_name: String = "",
        var volume: String = "",
        var standard_price: String = "",
        var promotion_price: String = "",
        var remain_label_bg_color: String?,
        var remain_label_icon_url: String?,
        var remain_label_text: String?,
        var remain_label_text_color: String,
        var remain_quota: Int? = -1,
        var remain_time: Int = 0,
        var estimated_delivery_at: String = "",
        var available: Boolean = true,
        var image: String = ""
) {
    /**
     * Parses promotion_price again on every call rather than caching a number.
     */
    fun promotionPriceInFloat(): Float? = promotion_price.toFloatOrZero()

    /**
     * toFloatOrZero() yields zero for any non-numeric text, including the default empty
     * string, so this never returns null despite the Float? type.
     */
    fun standardPriceInFloat(): Float? = standard_price.toFloatOrZero()

    /**
     * Treats remain_time as seconds, so 90 gives 90000. Multiplying by the Long literal 1000L
     * widens before the product, so large Int values cannot overflow Int.
     */
    fun timeInMillis(): Long = remain_time * 1000L

    /**
     * Overrides the generated toString so the printed label reads FlashSale rather than the class
     * name.
     */
    override fun toString(): String {
        return "FlashSale(id=$id, url_key=$url_key, section_url_key=$section_url_key, highlight=$highlight, " +
                "brand_name=$brand_name, product_name=$product_name, volume=$volume, " +
                "standard_price=$standard_price, promotion_price=$promotion_price, " +
                "remain_label_bg_color=$remain_label_bg_color, " +
                "remain_label_icon_url=$remain_label_icon_url, remain_label_text=$remain_label_text, " +
                "remain_label_text_color=$remain_label_text_color, remain_quota=$remain_quota, " +
                "remain_time=$remain_time, estimated_delivery_at=$estimated_delivery_at, available=$available, " +
                "image=$image)"
    }

}
