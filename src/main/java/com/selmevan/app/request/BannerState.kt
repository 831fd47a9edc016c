/*
 * Request body with an optional hadShownBanner flag that defaults to null.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerState (val hadShownBanner: Boolean? = null)
