/*
 * When the tag runs with parameters, it converts them with JsonConverter and stores the text
 * through HitJsonProvider.setValue. It then calls AnalyticsTracker.onQueueDrained; a null map does
 * nothing.
 */
package com.selmevan.app.gtm

import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import com.selmevan.app.analytics.AnalyticsTracker

@Keep
class ScreenViewReceiver : CustomTagProvider {
    override fun execute(variableParams: MutableMap<String, Any>?) {
        variableParams?.let {
            val jsonObject = JsonConverter.toJsonObject(it)
            Log.d("GoogleTagManager", "ScreenViewReceiver: $jsonObject")
            HitJsonProvider.setValue(jsonObject.toString())
            AnalyticsTracker.onQueueDrained()
        }
    }
}
