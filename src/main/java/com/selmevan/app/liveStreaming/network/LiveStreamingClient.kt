package com.selmevan.app.liveStreaming.network

import com.selmevan.app.helper.network.RetrofitProvider
import retrofit2.Retrofit

/**
 * The live-streaming token Retrofit: the REST one, on the api_url host.
 */
object LiveStreamingClient {
    fun getRetrofit(): Retrofit = RetrofitProvider.getRetrofit()
}
