/*
 * Holds an order as plain data: a required id, nullable fields that default to null, and nested
 * types for per-language contact lists and products, with combine_orders nesting further records
 * of the same type.
 */
package com.selmevan.app.data.model

/**
 * Only id lacks a default, so every construction must supply it, and is_changed starts false;
 * equality and copy() cover all constructor properties, nested lists included.
 */
data class UpdateTimeslotOrder (
    var id: Int,
    var order_sn: String? = null,
    var primary_order_id: String? = null,
    var combine_order_id: Int? = null,
    var user_id: Int? = null,
    var shipping_id: Int? = null,
    var order_shipping_id: Int? = null,
    var consignee_title: Int? = null,
    var consignee: String? = null,
    var contact_no: String? = null,
    var mobile: String? = null,
    var country: String? = null,
    var region : String? = null,
    var district: String? = null,
    var area: String? = null,
    var area_code: String? = null,
    var address: String? = null,
    var address_2: String? = null,
    var delivery_start: String? = null,
    var delivery_end: String? = null,
    var combine_order_sn: String? = null,
    var delivery_time: String? = null,
    var delivery_time_with_weekday: String? = null,
    var combine_order_sns: List<String>? = null,
    var is_changed: Boolean = false,
    var texts: Texts? = null,
    var products: List<Product>? = null,
    var combine_orders: List<UpdateTimeslotOrder>? = null,
    var link: String? = null
) {
    /**
     * Two optional Contacts sets under tc and en, either of which may be null.
     */
    data class Texts (
        var tc: Contacts? = null,
        var en: Contacts? = null
    ) {
        data class Contacts (
            var contacts: List<@JvmSuppressWildcards Any>
        )
    }

    data class Product (
        var name: String? = null,
        var image: String? = null
    )
}
