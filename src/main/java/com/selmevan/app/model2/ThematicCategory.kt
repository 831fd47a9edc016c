/*
 * Describes a themed category page. Only id is required: banner, link and styling fields default
 * to null, and both lists default to empty, so callers can iterate them without null checks.
 */
package com.selmevan.app.model2

data class ThematicCategory (
    var id: Int,
    var background_color: String? = null,
    var display_type: String? = null,
    var footer_banner_link: String? = null,
    var footer_banner_link_type: String? = null,
    var whatsapp_link: String? = null,
    var top_banner_filename: String? = null,
    var top_banner_link: String? = null,
    var top_banner: String? = null,
    var mobile_top_banner: String? = null,
    var mobile_footer_banner_url: String? = null,
    var promotions: List<ThematicCategoryPromotion> = emptyList(),
    var topBanners: List<ThematicCategoryBanner> = emptyList()
)
