/*
 * Holds one subscription option, where id, basket amount, end time and product id may be null.
 */
package com.selmevan.app.model2

data class ViralSubscription(
    val id: Int?,
    var is_selected: Boolean,
    var basket_amount: Int?,
    var end_at: String?,
    var product_id: Int?,
    var available: Boolean,
    var image: String,
    var title: String,
    var description: String
)
