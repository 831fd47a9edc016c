/*
 * Paging values that start at 0 with a limit of 10, plus an is_rated flag that defaults to false.
 */
package com.selmevan.app.request

class RatedPageParams(
    var result_start: Int = 0,
    var result_limit: Int = 10,
    var is_rated: Boolean = false
)
