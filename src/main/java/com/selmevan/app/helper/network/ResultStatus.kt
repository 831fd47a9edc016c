/*
 * The two outcomes an ApiResult records in its status.
 */
package com.selmevan.app.helper.network

enum class ResultStatus {
	SUCCESS, ERROR
}
