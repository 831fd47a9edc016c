/*
 * Builds one Retrofit on the first getRetrofit call and returns that same one afterwards. Moshi
 * converts the bodies, RxJava2 adapts the calls, and an OkHttp client sends them with 60-second
 * connect, read and write timeouts.
 */
package com.selmevan.app.helper.network

import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Retrofit of the REST ("restful") calls, on the same api_url host as the RPC channel.
 */
object RetrofitProvider {

    private var retrofit: Retrofit? = null

    /**
     * The instance is kept for the life of the object, so a change to api_url after the first call
     * is never picked up.
     */
    fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            retrofit = createRetrofit()
        }
        return retrofit!!
    }

    private fun createRetrofit(): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        // With no application, the base URL is the empty string, and Retrofit's baseUrl rejects
        // that with an exception.
        return Retrofit.Builder()
            .baseUrl(SelmevanApp.application?.getString(R.string.api_url) ?: "")
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
