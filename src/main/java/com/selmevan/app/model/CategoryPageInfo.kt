/*
 * Bundles a nullable category id, optional ProductSearchParams, and mutable selection ids and
 * boolean flags, every field having a default.
 */
package com.selmevan.app.model

import com.selmevan.app.request.ProductSearchParams

data class CategoryPageInfo(
    val categoryId: Int? = 0,
    var productWithAllBrandTagArgs: ProductSearchParams? = null,
    var selectedCategory: Int = 0,
    var searchBySubSubCategory: Boolean = false,
    var subSubCategoryId: Int = 0,
    var isThematicCategory: Boolean = false
)
