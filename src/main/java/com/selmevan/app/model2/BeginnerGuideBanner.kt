/*
 * Holds one nullable mobile image string for a beginner-guide banner.
 */
package com.selmevan.app.model2

data class BeginnerGuideBanner(
    var mobile_image: String? = null
)
