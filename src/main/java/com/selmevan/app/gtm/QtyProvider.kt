/*
 * Keeps one shared string under a class-object lock; setValue replaces it and getValue returns it,
 * ignoring the map.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class QtyProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""

        fun setValue(value: Any?) {
            synchronized(QtyProvider::class.java) {
                // Any value is kept as its text, so null becomes "null".
                this.value = "$value"
            }
        }
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(QtyProvider::class.java) {
            return value
        }
    }
}
