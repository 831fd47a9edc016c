/*
 * Flags for showing or disabling a new credit card option, plus a remark.
 */
package com.selmevan.app.model2

data class NewCreditCardOption (
		var show : Boolean,
		var is_disabled : Boolean,
		var available_card_type_remark : String? = ""
)
