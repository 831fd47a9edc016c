/*
 * Holds a required accessToken; is_subscribe defaults to true, mobile and otp to null.
 */
package com.selmevan.app.request

class OtpLoginRequest(
	var accessToken: String,
	var is_subscribe: Boolean = true,
	var mobile: String? = null,
	var otp: String? = null
)
