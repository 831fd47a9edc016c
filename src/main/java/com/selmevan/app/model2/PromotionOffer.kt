/*
 * One page of promotion details, with next_page, counts, a title and a share URL.
 */
package com.selmevan.app.model2

data class PromotionOffer(
    var list: List<PromotionDetail> = listOf(),
    var next_page: Int? = null,
    var current_type_count: Int = 0,
    var count: PromotionOfferCountType? = null,
    var title: String? = null,
    var share_url: String? = null
)
