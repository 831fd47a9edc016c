/*
 * Titled list of search suggestions; fields start empty yet may be set null.
 */
package com.selmevan.app.model2

data class HotSearches(
        var title: String? = "",
        var data: List<SuggestSearchResult>? = listOf()
)
