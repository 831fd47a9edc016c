/*
 * Holds display data for one home category: titles, images, colours, widget styling, links and
 * promotion content. Every field is a nullable string that defaults to null, so any of them may be
 * absent.
 */
package com.selmevan.app.model2

data class HomeCategoryInfo(
    var type: String? = null,
    var background_img: String? = null,
    var background_mobile_img: String? = null,
    var title: String? = null,
    var mobile_title_icon: String? = null,
    var home_widget_background: String? = null,
    var home_widget_background_mobile: String? = null,
    var home_widget_icon: String? = null,
    var home_widget_color: String? = null,
    var theme_color: String? = null,
    var more_text: String? = null,
    var landing_url: String? = null,
    var promotion_link: String? = null,
    var promotion_title: String? = null,
    var promotion_image: String? = null,
    var promotion_text: String? = null
)
