/*
 * Tag Manager custom tag that serializes the data layer map to JSON with JsonConverter, sends it
 * through AnalyticsDataClient.postJson, and then calls AnalyticsTracker.onQueueDrained; a null map
 * skips all of this.
 */
package com.selmevan.app.gtm

import android.util.Log

import androidx.annotation.Keep

import com.google.android.gms.tagmanager.CustomTagProvider
import com.selmevan.app.analytics.AnalyticsDataClient
import com.selmevan.app.analytics.AnalyticsTracker

@Keep
class CommonReceiver : CustomTagProvider {
    override fun execute(dataLayerVariable: MutableMap<String, Any>?) {

        if (dataLayerVariable != null) {

            val jsonString = JsonConverter.toJsonObject(dataLayerVariable)
            Log.d("GoogleTagManager", "CommonReceiver:" + jsonString)
            // Failures are only logged, so onQueueDrained still runs afterwards.
            try {
                AnalyticsDataClient().postJson(jsonString.toString()).execute().body()?.close()
            } catch (ex: Exception) {
                Log.d("GoogleTagManager", "Crash Happen")
            }
            AnalyticsTracker.onQueueDrained()
        }
    }
}
