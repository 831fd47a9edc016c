package com.selmevan.app.queue.network

import com.selmevan.app.helper.network.RetrofitProvider
import retrofit2.Retrofit

/**
 * The queue server's Retrofit: the REST one, on the api_url host.
 */
object QueueNetworkClient {
    val retrofit: Retrofit get() = RetrofitProvider.getRetrofit()
}
