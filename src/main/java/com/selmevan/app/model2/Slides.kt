/*
 * A slide with an optional image, content and tnc, and a title that defaults to empty.
 */
package com.selmevan.app.model2

data class Slides(
    var image: String? = null,
    var title: String = "",
    var content: String? = null,
    var tnc: String? = null
)
