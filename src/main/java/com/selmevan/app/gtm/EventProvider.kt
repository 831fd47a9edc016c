/*
 * Returns the companion's stored string to Tag Manager as a custom variable, reading it under a
 * lock on the class object and ignoring the map.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class EventProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(EventProvider::class.java) {
            return value
        }
    }
}
