/*
 * Holds parent_id, shop_id, limit and with_all; limit defaults to 0, with_all to false.
 */
package com.selmevan.app.request

class CategoryRequest (
        var parent_id: Int?,
        var shop_id: Int? = null,
        var limit: Int? = 0,
        var with_all: Boolean? = false
)
