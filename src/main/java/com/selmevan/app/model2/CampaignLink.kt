package com.selmevan.app.model2

/**
 * Both fields are non-null with no defaults, so every caller must supply both.
 */
data class CampaignLink(
    var type: String,
    var landing_url: String
)
