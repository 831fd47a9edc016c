/*
 * Holds a tag's id and name, plus a mutable selection flag that starts unselected.
 */
package com.selmevan.app.model2

data class Tags(
        var id: Int,
        var name: String,
        var isSelected: Boolean = false
)
