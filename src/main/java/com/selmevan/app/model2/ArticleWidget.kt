/*
 * Bundles an optional title, article list and tag list, each defaulting null.
 */
package com.selmevan.app.model2

data class ArticleWidget(
    var title: String? = null,
    var articles: List<Article>? = null,
    var articleTags: List<ArticleTag>? = null
)
