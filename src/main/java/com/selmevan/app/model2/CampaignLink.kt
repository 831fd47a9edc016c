package com.selmevan.app.model2

/**
 * type and landing_url are non-null with no defaults, so every caller must supply both.
 */
data class CampaignLink(
    var type: String,
    var landing_url: String,
    val id: Int? = null,
    val tag: String? = null
)
