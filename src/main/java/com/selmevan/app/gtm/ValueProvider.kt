/*
 * Keeps one class-wide string, empty at first, written by the companion setter and returned by
 * getValue regardless of its parameters. Both take the class lock, so writes on one thread reach
 * later reads.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class ValueProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        fun setValue(newValue: Any?) {
            // A null newValue is stored as the text "null".
            synchronized(ValueProvider::class.java) {
                value = newValue.toString()
            }
        }
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(ValueProvider::class.java) {
            return value
        }
    }
}
