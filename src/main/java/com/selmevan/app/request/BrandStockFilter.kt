/*
 * Pairs a nullable, mutable list of brand ids with an integer stock type.
 */
package com.selmevan.app.request

class BrandStockFilter(
    var brand_ids: MutableList<Int>?,
    var stock_type: Int
)
