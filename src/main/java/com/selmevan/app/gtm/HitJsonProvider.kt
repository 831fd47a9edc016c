/*
 * Holds the latest hit JSON that this package's receivers store, and returns it to Tag Manager as
 * a custom variable.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class HitJsonProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""

        fun setValue(value: Any?) {
            synchronized(HitJsonProvider::class.java) {
                // A null argument becomes the text "null".
                this.value = "$value"
            }
        }
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(HitJsonProvider::class.java) {
            return value
        }
    }
}
