/*
 * Holds a message button's colors, action, link and text, all nullable.
 */
package com.selmevan.app.model2

data class IconMessageButton(
    var color: String?,
    var bg_color: String?,
    var action: String?,
    val link: String?,
    var text: String?
)
