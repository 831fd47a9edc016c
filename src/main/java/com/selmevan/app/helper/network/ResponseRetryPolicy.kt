/*
 * For an error from a Response2 call, decides whether to retry through the supplied retry function
 * or pass the error on.
 */
package com.selmevan.app.helper.network

import com.selmevan.app.helper.network.Exception.AccessDeniedException
import com.selmevan.app.helper.network.Exception.UpdateSessionKeyException
import com.selmevan.app.model2.Response2
import com.selmevan.app.util.AppPreferences
import io.reactivex.Observable
import io.reactivex.ObservableSource

class ResponseRetryPolicy(
	private val retryCount: Int,
	private val retry: (delay: Long, retryCount: Int) -> Observable<Response2>
): (Throwable) -> ObservableSource<out Response2> {
	
	override fun invoke(exception: Throwable): ObservableSource<out Response2> {
		
		return when {
			
			retryCount == 0 -> Observable.error(exception)

			// Stores the new session key and retries at once without using up a retry, while an
			// access denial retries after 150 with one fewer, so a count of 2 allows two denials.
			exception is UpdateSessionKeyException -> {
				AppPreferences.setSessionKey(exception.sessionKey)
				retry(0, retryCount)
			}

			exception is AccessDeniedException -> {
				retry(150, retryCount - 1)
			}
			
			else -> Observable.error<Response2>(exception)
		}
	}
}
