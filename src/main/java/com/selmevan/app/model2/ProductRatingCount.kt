/*
 * Groups three rating counts (total, rated and unrated), with nothing that enforces how they
 * relate.
 */
package com.selmevan.app.model2

data class ProductRatingCount(
        var total: Int,
        var total_rated: Int,
        var total_unrated: Int
)
