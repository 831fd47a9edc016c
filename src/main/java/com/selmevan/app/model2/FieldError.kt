package com.selmevan.app.model2

/**
 * One entry of a response's field_errors: the form field it concerns and its error code.
 */
data class FieldError(
    var field: String? = "",
    var error_code: Int? = null,
    var message: String? = ""
)
