/*
 * Holds an optional category id and product limit, both null by default.
 */
package com.selmevan.app.request

class CategoryProductLimit (
    var category_id: Int? = null, var product_limit: Int? = null
)
