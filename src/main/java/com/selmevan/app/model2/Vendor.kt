/*
 * Holds a vendor with its contact fields, product lists, totals and delivery status, almost all
 * nullable, plus one check for whether any customer-service contact is present.
 */
package com.selmevan.app.model2

data class Vendor(
    var id: Int?,
    val name: String?,
    val is_dropshipping: Boolean?,
    val cs_whatsapp: String?,
    val cs_contact_number: String?,
    val cs_email_address: String?,
    val is_new: Boolean?,
    val products: List<Product>?,
    val free_shipping_text: String?,
    val free_gift_products: List<Product>?,
    val redeem_products: List<Product>?,
    val preorder_subtotal: Float?,
    val total_price: Float?,
    val total_product_qty: Int?,
    val delivery_status: VendorDeliveryStatus?
) {
    /**
     * Only a null value counts as missing, so an empty or blank string in any of the three fields
     * still makes this return true.
     */
    fun hasContactInfo(): Boolean {
        return cs_whatsapp != null  || cs_contact_number != null || cs_email_address != null
    }
}
