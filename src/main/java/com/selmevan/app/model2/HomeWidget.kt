/*
 * Widget entry with required sortOrder and widgetType; layout defaults to empty, the others to
 * null.
 */
package com.selmevan.app.model2

data class HomeWidget (
    var sortOrder: Int,
    var widgetType: String,
    var layout: String? = "",
    var id: String? = null,
    var title: String? = null,
    var link: String? = null,
    var variant: String? = null,
)
