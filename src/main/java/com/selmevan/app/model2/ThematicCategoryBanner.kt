/*
 * Holds nullable banner fields, each defaulting to null so any may be omitted.
 */
package com.selmevan.app.model2

data class ThematicCategoryBanner(
    var top_banner_filename: String? = null,
    var top_banner_link: String? = null,
    var top_banner: String? = null,
    var mobile_top_banner: String? = null,
    var mobile_footer_banner_url: String? = null
)
