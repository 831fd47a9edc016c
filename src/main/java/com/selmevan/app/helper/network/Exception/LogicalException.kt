/*
 * Exception carrying an error code, per-field errors and optional string data alongside its
 * message.
 */
package com.selmevan.app.helper.network.Exception

import com.selmevan.app.model2.FieldError

class LogicalException(val error_code: Int, message: String, var fieldError: List<FieldError> = listOf(), var data: String? = "") : Exception(message)
