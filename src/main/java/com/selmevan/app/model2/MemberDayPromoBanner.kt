/*
 * Holds desktop and mobile image strings for one banner, plus an optional link.
 */
package com.selmevan.app.model2

data class MemberDayPromoBanner(
    var desktop_image: String,
    var mobile_image: String,
    var link: String?
)
