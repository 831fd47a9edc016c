/*
 * Holds two optional shop lists, both null when not given.
 */
package com.selmevan.app.model2

data class ShopWidgets (
    var shops : List<ShopInShop>? = null,
    var merchant_shops : List<ShopInShop>? = null
)
