/*
 * Tag Manager custom tag that converts the data layer map to JSON and, rather than sending it,
 * hands the text to HitJsonProvider.setValue before calling AnalyticsTracker.onQueueDrained; null
 * maps are ignored.
 */
package com.selmevan.app.gtm

import android.util.Log

import androidx.annotation.Keep

import com.google.android.gms.tagmanager.CustomTagProvider
import com.selmevan.app.analytics.AnalyticsTracker

@Keep
class EcommerceProductActionReceiver : CustomTagProvider {
    override fun execute(dataLayerVariable: MutableMap<String, Any>?) {
        if (dataLayerVariable != null) {

            val jsonString = JsonConverter.toJsonObject(dataLayerVariable)
            Log.d("GoogleTagManager", "EcommerceProductActionReceiver: " + jsonString)
            HitJsonProvider.setValue(jsonString.toString())
            AnalyticsTracker.onQueueDrained()
        }
    }
}
