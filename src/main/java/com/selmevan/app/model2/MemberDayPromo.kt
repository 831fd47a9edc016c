/*
 * Groups a list of promo banners under one section title.
 */
package com.selmevan.app.model2

data class MemberDayPromo(
    var banners: List<MemberDayPromoBanner>,
    var section_title: String
)
