/*
 * Holds an order rating's delivery and locker scores with its comment and time; no field has a
 * default.
 */
package com.selmevan.app.model2

data class Rating(
    var delivery_delivery_service: Int,
    var delivery_order_quality: Int,
    var locker_delivery_time: Int,
    var locker_order_quality: Int,
    var locker_overall_service: Int,
    var order_rating_id: Int,
    var rating_comment: String,
    var rating_time: String
)
