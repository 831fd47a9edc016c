/*
 * Holds result_start and result_limit as two required mutable integers.
 */
package com.selmevan.app.request

class PaginationParams(
    var result_start: Int,
    var result_limit: Int
)
