/*
 * Campaign page data; floating banners are optional and default to null.
 */
package com.selmevan.app.model2

data class CampaignDetail(
    var app_banner_link: String,
    var floating_banners: FloatingBanner? = null,
    var page_title: String
)
