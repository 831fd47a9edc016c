/*
 * Holds a search keyword with a clear-all flag; neither has a default.
 */
package com.selmevan.app.request

class KeywordSearch (
    var keyword: String, var is_clear_all: Boolean
)
