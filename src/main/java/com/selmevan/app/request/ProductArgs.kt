/*
 * Per-product cart line; as a data class it gets value equality and copy, and qty defaults to 0.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductArgs(var id: Int, var stock_type: Int, var qty: Int = 0, var toNext: Boolean = false, var removeNext: Boolean = true, var is_adjust: Boolean = true)
