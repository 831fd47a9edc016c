/*
 * Holds a vendor shop's nullable details; only shop_about and terms are var, so they alone can
 * change after construction.
 */
package com.selmevan.app.model2

data class VendorShop (
    val vendor: Int?,
    val shop_url_key: String?,
    val shop_logo: String?,
    val shop_bg_color: String?,
    var shop_about: String?,
    val merchant_mobile: String?,
    val merchant_whatsapp: String?,
    val merchant_email: String?,
    val delivery_fee: String?,
    var terms: String?,
    val merchant_name: String?,
    val delivery_arrangement: String?
)
