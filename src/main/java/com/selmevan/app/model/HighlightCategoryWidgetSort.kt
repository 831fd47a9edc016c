/*
 * Pairs an untyped data value with a sorting number, a type and an optional grp.
 */
package com.selmevan.app.model

data class HighlightCategoryWidgetSort(
    var sorting: Int,
    var type: String,
    var data: Any?,
    var grp: String? = null
)
