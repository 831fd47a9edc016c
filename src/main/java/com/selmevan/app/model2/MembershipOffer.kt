/*
 * Holds one offer's id, title, description and background and landing URLs, all required.
 */
package com.selmevan.app.model2

data class MembershipOffer(
    var bg_url: String,
    var description: String,
    var id: Int,
    var landing_url: String,
    var title: String
)
