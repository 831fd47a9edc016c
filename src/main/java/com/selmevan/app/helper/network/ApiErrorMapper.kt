/*
 * Turns any throwable from a network call into an ApiError whose code and errorName tell what kind
 * of failure it was, checking the cases in the order written.
 */
package com.selmevan.app.helper.network

import android.content.Context
import com.selmevan.app.helper.network.Exception.LogicalException
import com.selmevan.app.util.AppUtils
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ApiErrorMapper(private val context: Context) {

    fun toApiError(exception: Throwable): ApiError {
        return when {
            // Must come before the IOException branch, since SocketTimeoutException is an
            // IOException and would otherwise be reported as a network problem.
            exception is SocketTimeoutException -> ApiError(408, errorCode = 0, errorName = "GATEWAY_TIMEOUT")

            exception is IOException -> when (AppUtils.isNetworkConnected(context)) {
                false -> ApiError(-1, errorCode = 0, errorName = "NO_NETWORK")
                true -> ApiError(404, errorCode = 0, errorName = "INTERNAL_SERVER_ERROR")
            }

            exception is LogicalException -> ApiError(
                200,
                errorCode = exception.error_code,
                fieldErrors = exception.fieldError,
                message = exception.data,
                errorName = exception.message
            )

            // Only 5xx HTTP errors get 504; other HTTP codes fall through to 999.
            exception is HttpException && exception.code() in 500..599 -> ApiError(
                504, errorCode = 0, errorName = exception.message
            )

            else -> ApiError(999)
        }
    }

}
