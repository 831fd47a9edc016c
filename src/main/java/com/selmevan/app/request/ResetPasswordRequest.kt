/*
 * Pairs a required key string with the required new_password string.
 */
package com.selmevan.app.request

class ResetPasswordRequest(
	var key: String,
	var new_password: String
)
