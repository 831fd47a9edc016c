/*
 * Groups landing banners under a title, with optional more-text and landing URL fields that
 * default to null.
 */
package com.selmevan.app.model2

data class PurposeWidget(var data: List<LandingBanner>, var title:String, var more_text: String? = null, var landing_url: String? = null)
