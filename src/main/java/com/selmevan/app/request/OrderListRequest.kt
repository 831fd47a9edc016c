/*
 * Holds result_start 0 and result_limit 10 by default, plus a required filter_by_order_status.
 */
package com.selmevan.app.request

class OrderListRequest(
	var result_start: Int? = 0,
	var result_limit: Int? = 10,
	var is_get_total: Boolean = true,
	var filter_voided: Boolean? = null,
	var filter_by_order_status: Int
)
