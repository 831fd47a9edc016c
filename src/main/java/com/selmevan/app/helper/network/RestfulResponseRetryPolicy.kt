/*
 * Applies the retry rules to generic RestfulResponse calls: stop when no retries are left, refresh
 * the session key and retry immediately, or retry after a 150 delay on access denial.
 */
package com.selmevan.app.helper.network

import com.selmevan.app.helper.network.Exception.AccessDeniedException
import com.selmevan.app.helper.network.Exception.UpdateSessionKeyException
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.util.AppPreferences
import io.reactivex.Observable
import io.reactivex.ObservableSource

class RestfulResponseRetryPolicy<T>(
	private val retryCount: Int,
	private val retry: (delay: Long, retryCount: Int) -> Observable<RestfulResponse<T>>
): (Throwable) -> ObservableSource<out RestfulResponse<T>> {

	override fun invoke(exception: Throwable): ObservableSource<out RestfulResponse<T>> {

		return when {

			// Checked first, so with no retries left even a session-key update is passed on as an
			// error.
			retryCount == 0 -> Observable.error(exception)

			exception is UpdateSessionKeyException -> {
				AppPreferences.setSessionKey(exception.sessionKey)
				retry(0, retryCount)
			}

			exception is AccessDeniedException -> {
				retry(150, retryCount - 1)
			}

			else -> Observable.error<RestfulResponse<T>>(exception)
		}
	}
}
