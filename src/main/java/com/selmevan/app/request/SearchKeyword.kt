/*
 * Immutable holder for a single search keyword string.
 */
package com.selmevan.app.request

class SearchKeyword(val keyword: String)
