/*
 * Wraps a SelmevanService in BaseRequestService to send live-streaming requests; getServiceName
 * reports "Livestream", and fetchToken forwards an ActivityRequest under the "getToken" name,
 * returning an Observable of Response2.
 */
package com.selmevan.app.livestream

import com.selmevan.app.api.BaseRequestService
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.liveStreaming.network.LiveStreamingClient
import com.selmevan.app.liveStreaming.network.LiveStreamingService
import com.selmevan.app.request.ActivityRequest
import com.selmevan.app.model2.Response2

import io.reactivex.Observable

class LiveStreamingRepository(service: SelmevanService): BaseRequestService(service) {
  private val sourceTag = "Livestream"
  /**
   * Created from LiveStreamingClient's Retrofit instance when the repository is constructed.
   */
  private val liveStreamingService: LiveStreamingService = LiveStreamingClient.getRetrofit().create(LiveStreamingService::class.java)
  
  override fun getServiceName(): String {
    return sourceTag
  }

  /**
   * Posts args as the "getToken" request through BaseRequestService and returns its Observable unchanged.
   */
  fun fetchToken(args: ActivityRequest): Observable<Response2> {
    return postRequest("getToken", args)
  }
}
