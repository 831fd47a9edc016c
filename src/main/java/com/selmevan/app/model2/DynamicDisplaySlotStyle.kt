/*
 * Display options for a slot header. Ranking is off by default.
 */
package com.selmevan.app.model2

data class DynamicDisplaySlotStyle(
    var title: String? = null,
    var link: String? = null,
    var more_text: String? = null,
    var show_ranking: Boolean = false
)
