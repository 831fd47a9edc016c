/*
 * A mutable banner record. The home fragment opens its link when the banner is tapped, and
 * sort_order may be null.
 */
package com.selmevan.app.model2

data class Banner(
    var id: Int = 0,
    var name: String? = null,
    var link: String? = null,
    var mobile_image_url: String? = null,
    var banner_link: String? = null,
    var promotion_sn: String? = null,
    var sort_order: Int? = null,
    var condition_price_from: Float = 0f,
    var condition_price_to: Float = 0f
)
