/*
 * Holds a title and a list of SearchHistoryData entries, both nullable.
 */
package com.selmevan.app.model2

data class SearchHistory(
    var title: String? = "",
    var data: List<SearchHistoryData>? = emptyList()
)
