package com.selmevan.app.model2

/**
 * The search suggestions for a keyword: history, hot searches, and the matching categories,
 * brands, tags and products.
 */
data class ProductResult(
    var search_history: SearchHistory? = null,
    var hot_searches: HotSearches? = null,
    var categories: List<SearchCategories>? = null,
    var brands: List<Brand> = listOf(),
    var tags: List<Brand> = listOf(),
    var products: List<Product> = listOf()
)
