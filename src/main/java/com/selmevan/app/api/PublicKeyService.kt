/*
 * Forwards public key requests straight to SelmevanService without BaseRequestService, so the raw
 * okhttp ResponseBody reaches the caller unparsed and without withRetry.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import okhttp3.ResponseBody

class PublicKeyService(service: SelmevanService) {
	private val service = service

	fun getPublicKey(): io.reactivex.Observable<ResponseBody> {
		return service.getPublicKey()
	}
}
