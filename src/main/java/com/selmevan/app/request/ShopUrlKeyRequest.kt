/*
 * Pairs a required url_key with a nullable is_shop flag that defaults to false.
 */
package com.selmevan.app.request

class ShopUrlKeyRequest(var url_key: String, var is_shop: Boolean? = false)
