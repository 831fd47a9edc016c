/*
 * Holds a tag's id, name and url_key; none may be null.
 */
package com.selmevan.app.model2

data class ArticleTag(
    var id: Int,
    var name: String,
    var url_key: String
)
