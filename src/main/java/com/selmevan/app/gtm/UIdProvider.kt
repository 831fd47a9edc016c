/*
 * Keeps a single class-wide string written by the companion setter and returned by getValue, which
 * ignores its parameters. Both lock on the class, so a value set on one thread is seen by later
 * reads.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class UIdProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        fun setValue(newValue: Any?) {
            // A null newValue is stored as the text "null".
            synchronized(UIdProvider::class.java) {
                value = newValue.toString()
            }
        }
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(UIdProvider::class.java) {
            return value
        }
    }
}
