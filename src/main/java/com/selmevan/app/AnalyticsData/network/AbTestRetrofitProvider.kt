/*
 * Lazily builds and caches one Retrofit instance for the A/B test API, whose base URL comes from
 * an app string resource. Callers go through getRetrofit, which creates the instance on first use
 * and returns the same one afterwards. Bodies are converted with Moshi, and RxJava2 calls
 * subscribe on the io scheduler.
 */
package com.selmevan.app.AnalyticsData.network

import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object AbTestRetrofitProvider {

    /**
     * Null until the first getRetrofit call, then set once and reused.
     */
    private var retrofit: Retrofit? = null

    fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            retrofit = createRetrofit()
        }

        return retrofit!!
    }

    private fun createRetrofit(): Retrofit {
        // The logging interceptor is configured but never added to the client.
        HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient().newBuilder()
        // Connect, read and write each time out after 60 seconds.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS).build()
        val okHttpClient: OkHttpClient = builder.build()

        return Retrofit.Builder()
            .baseUrl(SelmevanApp.application?.getString(R.string.ab_test_api_url) ?: "")
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
            .client(okHttpClient)
            .build()
    }

}
