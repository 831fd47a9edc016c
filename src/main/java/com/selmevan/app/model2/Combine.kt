/*
 * Groups orders under a title, description and status, each defaulting to empty.
 */
package com.selmevan.app.model2

data class Combine(
    var title: String? = "",
    var desc: String? = "",
    var status: String? = "",
    var orders: List<CombineOrder>? = listOf()
)
