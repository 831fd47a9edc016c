/*
 * Holds one shared string under a class-object lock; setValue overwrites it and Tag Manager's
 * getValue returns it unchanged.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class IsNewArrayProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""

        fun setValue(value: Any?) {
            synchronized(IsNewArrayProvider::class.java) {
                // Any value is stored as its text, so null becomes "null".
                this.value = "$value"
            }
        }
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(IsNewArrayProvider::class.java) {
            return value
        }
    }
}
