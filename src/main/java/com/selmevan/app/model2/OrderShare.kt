/*
 * Holds an order's optional campaign detail, which defaults to null.
 */
package com.selmevan.app.model2

data class OrderShare(
    var campaign_detail: CampaignDetail? = null
)
