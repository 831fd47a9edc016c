/*
 * Keeps one string, shared by all instances through the companion, that Tag Manager reads as a
 * custom variable.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class AppVersionProvider : CustomVariableProvider {
    override fun getValue(dataLayerVariable: MutableMap<String, Any>?): String {
        synchronized(AppVersionProvider::class.java) { return value }
    }

    companion object {

        private var value = ""

        /**
         * Stores value.toString() under the class lock that getValue also takes.
         */
        fun setValue(value: Any?) {
            synchronized(AppVersionProvider::class.java) {
                AppVersionProvider.value = value.toString()
            }
        }
    }
}
