/*
 * Plain data holder for a delivery fee, a minimum order amount and two optional messages.
 */
package com.selmevan.app.model2

data class ShippingTiers(var delivery_fee: Int,
                         var min_order_amount: Int,
                         var remark: String?,
                         var remind_message: String?) {

}
