/*
 * Carries a banner's id, landing URL, logo, name and category id, with the category id defaulting
 * to 0.
 */
package com.selmevan.app.model2

data class LandingBanner (

    var id: Int,
    var landing_url: String,
    var logo: String,
    var name: String,
    var category_id: Int? = 0
) {

    override fun toString(): String {
        return "Purpose(id=$id, landing_url=$landing_url, logo=$logo, name=$name, category_id=$category_id)"
    }

}
