/*
 * Holds one process-wide string for a Tag Manager custom variable; setValue overwrites it and
 * getValue returns it.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class LocationProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""

        fun setValue(value: Any?) {
            synchronized(LocationProvider::class.java) {
                // String templating stores null as "null" rather than clearing the value.
                this.value = "$value"
            }
        }
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(LocationProvider::class.java) {
            return value
        }
    }
}
