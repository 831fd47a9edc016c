package com.selmevan.app.helper.network

import com.selmevan.app.model2.FieldError

// errorName is accepted by the constructor but not kept
class ApiError(

        val code: Int,

        private val errorCode: Int?,

        errorName: String?,

        val fieldErrors: List<FieldError> = emptyList(),

        val message: String? = ""
) {

        /**
         * Status-only error: errorCode is null, there are no field errors and the message is
         * empty.
         */
        constructor(code: Int) : this(code, null, null)

        fun getErrorCode(): Int? = errorCode

}
