/*
 * Converts each non-null Tag Manager impression map to JSON, logs it and hands the string to
 * HitJsonProvider; a null map is skipped.
 */
package com.selmevan.app.gtm

import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import com.selmevan.app.analytics.AnalyticsTracker

@Keep
class GenericImpressionReceiver : CustomTagProvider {
    override fun execute(map: MutableMap<String, Any>?) {
        if (map != null) {
            val json = JsonConverter.toJsonObject(map)
            Log.d("GoogleTagManager", "GenericImpressionReceiver: $json")
            // Comes before onQueueDrained, so HitJsonProvider already holds this impression's JSON
            // during that call.
            HitJsonProvider.setValue(json.toString())
            AnalyticsTracker.onQueueDrained()
        }
    }
}
