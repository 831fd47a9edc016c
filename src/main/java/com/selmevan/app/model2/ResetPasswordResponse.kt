/*
 * Wraps one non-null, mutable type string; construction requires a value.
 */
package com.selmevan.app.model2

data class ResetPasswordResponse(var type: String)
