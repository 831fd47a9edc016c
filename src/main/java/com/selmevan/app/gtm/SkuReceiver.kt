/*
 * Converts the tag's parameters to a one-element JSON array and passes its text to
 * SkuJsonProvider. There it replaces or extends the stored array, as isNewArray directs, and then
 * onQueueDrained is called.
 */
package com.selmevan.app.gtm

import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import com.selmevan.app.analytics.AnalyticsTracker

@Keep
class SkuReceiver : CustomTagProvider {
    override fun execute(gvars: MutableMap<String, Any>?) {
        gvars?.let {
            var isNewArray = true
            // Only the exact text true or false is read and then removed from the caller's map.
            // Any other isNewArray value stays in the map as an item field. For example,
            // isNewArray=false with sku=A1 appends {"sku":"A1"}.
            if(it.containsKey("isNewArray") && (it["isNewArray"].toString() == "true" || it["isNewArray"].toString() == "false")) {
                isNewArray = it["isNewArray"].toString().toBoolean()
                it.remove("isNewArray")
            }
            val jsonArray = JsonConverter.toJsonArray(it)
            Log.d("GoogleTagManager", "SkuReceiver: $jsonArray")
            SkuJsonProvider.updateValue(isNewArray, jsonArray.toString())
            AnalyticsTracker.onQueueDrained()
        }
    }
}
