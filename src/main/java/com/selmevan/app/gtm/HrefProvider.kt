/*
 * Keeps one shared string that setValue replaces and Tag Manager reads through getValue, both
 * locked on the class object.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class HrefProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""

        fun setValue(value: Any?) {
            synchronized(HrefProvider::class.java) {
                // Templating turns null into the text "null".
                this.value = "$value"
            }
        }
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(HrefProvider::class.java) {
            return value
        }
    }
}
