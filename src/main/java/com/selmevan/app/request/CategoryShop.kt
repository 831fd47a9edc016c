/*
 * A category id must always be passed, even if null; shop id defaults to null.
 */
package com.selmevan.app.request

class CategoryShop (
    var category_id: Int?, var shop_id: Int? = null
)
