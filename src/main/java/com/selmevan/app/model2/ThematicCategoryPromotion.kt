/*
 * Describes a promotion. promotion_sn has no default, so it must always be passed, and the text
 * fields start as empty strings rather than null.
 */
package com.selmevan.app.model2

data class ThematicCategoryPromotion (
    var promotion_rule_id: Int? = null,
    var link: String? = "",
    var image: String? = "",
    var is_ended: Boolean? = false,
    var banner: String? = "",
    var promotion_sn: String?
) {
    override fun toString(): String {
        return "ThematicCategoryPromotion(promotion_rule_id=$promotion_rule_id, link=$link, image=$image, is_ended=$is_ended, banner=$banner, promotion_sn=$promotion_sn)"
    }
}
