/*
 * Holds one article's fields; only category and tags may be null, all others must be supplied.
 */
package com.selmevan.app.model2

data class Article(

    var category: String?,

    var cover_image: String,

    var cover_image_big: String,

    var date: String,

    var id: Int,

    var short_description: String,

    var tags: List<String>?,

    var title: String,

    var url_key: String,

    var is_video: Boolean
)
