/*
 * Serves a single static string to Tag Manager as a custom variable, ignoring the data layer map
 * it is given.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class CIdProvider : CustomVariableProvider {
    override fun getValue(dataLayerVariable: MutableMap<String, Any>?): String {
        synchronized(CIdProvider::class.java) { return value }
    }

    companion object {

        private var value = ""

        /**
         * Any object is accepted and kept as its toString() text.
         */
        fun setValue(value: Any?) {
            synchronized(CIdProvider::class.java) {
                CIdProvider.value = value.toString()
            }
        }
    }
}
