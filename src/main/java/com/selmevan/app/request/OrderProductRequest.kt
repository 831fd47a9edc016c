/*
 * Wraps one nullable order_product_id that callers must still pass explicitly.
 */
package com.selmevan.app.request

class OrderProductRequest(
	var order_product_id: Int?
)
