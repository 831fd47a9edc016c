/*
 * Every field has a default (an empty string or zero), so SearchHistoryData() needs no arguments.
 */
package com.selmevan.app.model2

data class SearchHistoryData(
    var name: String = "",
    var product_id: Int? = 0,
    var url_key: String? = "",
    var brand_id: Int? = 0,
    var tag_id: Int? = 0,
    var type: String? = "",
    var url: String? = ""
)
