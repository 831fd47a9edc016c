/*
 * Wraps a response whose payload sits in data as raw JSON text, decoded on demand with Moshi.
 * Callers read status and the error fields, then call getData for one object or getDataList for a
 * list. Both check isDataNull first and return null or an empty list when the payload is empty.
 */
package com.selmevan.app.model2

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

data class Response2 (
        var message: String? = "",
        var data: String = "",
        var trace: List<String> = listOf(),
        var status: Boolean = false,
        var userType: String = "",
        var error: String? = "",
        var error_code: Int? = null,
        var field_errors: List<FieldError> = listOf()
) {
    /**
     * Reified T lets the adapter be chosen from T::class.java at runtime; malformed JSON makes
     * Moshi throw rather than return null.
     */
    inline fun <reified T> getData(): T? {
        if (!isDataNull()) {
            val moshi = Moshi.Builder().build()
            return moshi.adapter(T::class.java).fromJson(data)
        }
        return null
    }

    inline fun <reified T> getDataList(): List<T> {
        if (!isDataNull()) {
            val type = Types.newParameterizedType(List::class.java, T::class.java)
            val moshi = Moshi.Builder().build()
            return moshi.adapter<List<T>>(type).fromJson(data) ?: emptyList()
        }
        return emptyList()
    }

    fun isDataNull(): Boolean {
        // A literal null, empty text, an empty array or an empty JSON string counts as no data;
        // for example data = "[]" makes getDataList return an empty list without parsing.
        return data == "null" || data == "" || data == "[]" || data == "\"\""
    }

    override fun toString(): String {
        return "Response(message=$message, data=$data, trace=$trace, status=$status, userType=$userType, error=$error, error_code=$error_code, field_errors=$field_errors)"
    }
}
