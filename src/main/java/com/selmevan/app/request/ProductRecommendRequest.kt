/*
 * Every field has a default, so a no-argument call yields sort "recommend", result_start 0 and
 * result_limit 5.
 */
package com.selmevan.app.request

class ProductRecommendRequest (
        var product_id: Int = 0,
        var filter_content: Boolean = false,
        var filter_image: Boolean = false,
        var sort: String = "recommend",
        var result_start: Int = 0,
        var result_limit: Int = 5,
        var sku: String = "",
        var category_id: Int = 0,
        var brand_id: Int = 0
)
