/*
 * Mutable tag with a required name, active and unclicked by default.
 */
package com.selmevan.app.model

data class FilteringTag(
    var id: Int? = null,
    var name: String,
    var isActive: Boolean = true,
    var isClicked: Boolean = false
)
