package com.selmevan.app.model2

import com.squareup.moshi.Json

/**
 * Generic envelope whose JSON "data" field is read into responseData, typed by T (the name is on the field,
 * where Moshi's reflective adapter reads it).
 */
data class RestfulResponse<T>(
    var message: String? = "",
    @field:Json(name = "data")
    var responseData: T,
    var trace: List<String> = emptyList(),
    var status: Boolean = false,
    var userType: String = "",
    var error: String? = "",
    var error_code: Int? = null,
    var field_errors: List<FieldError> = listOf()
)
