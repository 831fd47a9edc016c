/*
 * Holds one optional banner string each for desktop, mobile and app.
 */
package com.selmevan.app.model2

data class FloatingBanner(
    var desktop: String?,
    var mobile: String?,
    var app: String?
)
