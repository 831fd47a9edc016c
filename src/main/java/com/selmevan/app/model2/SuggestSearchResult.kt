package com.selmevan.app.model2

/**
 * Holds a required name and an optional URL that may be null.
 */
data class SuggestSearchResult(
    var name: String,
    var url: String?
)
