/*
 * Pairs a nullable member-day promotion with a member-exclusive list; neither has a default.
 */
package com.selmevan.app.model2

data class MembershipRewardDetails(
    var member_day_promo: MemberDayPromo?,
    var member_exclusive: List<MemberExclusive>
)
