/*
 * Paging arguments with a type filter; defaults ask for ten results starting at zero.
 */
package com.selmevan.app.request

data class RecordArgs(
    var result_start: Int = 0,
    var result_limit: Int = 10,
    var type: String? = ""
)
