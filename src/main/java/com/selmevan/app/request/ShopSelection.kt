/*
 * Wraps one required, non-null integer shop id as a mutable field.
 */
package com.selmevan.app.request

class ShopSelection (
    var shopId: Int
)
