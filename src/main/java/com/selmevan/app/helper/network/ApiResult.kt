package com.selmevan.app.helper.network

/**
 * success is independent of status; isSuccess is false unless set.
 */
class ApiResult<T>(
    val status: ResultStatus,
    val data: T? = null,
    val error: Throwable? = null,
    private val success: Boolean = false
) {
	val isSuccess: Boolean get() = success
}
