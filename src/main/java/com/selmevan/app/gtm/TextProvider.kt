/*
 * Stores one class-wide string through the companion setter and returns it from getValue, which
 * ignores its parameters. The shared class lock makes a write on one thread visible to later
 * reads.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class TextProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        fun setValue(newValue: Any?) {
            synchronized(TextProvider::class.java) {
                // A null newValue is stored as the text "null".
                value = newValue.toString()
            }
        }
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(TextProvider::class.java) {
            return value
        }
    }
}
