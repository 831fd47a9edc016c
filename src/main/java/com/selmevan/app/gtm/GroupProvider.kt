/*
 * Stores numeric group input as a quoted whole number and any other input as plain text, for Tag
 * Manager to read back.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class GroupProvider : CustomVariableProvider {
    companion object {
        private var value: String = ""

        fun setValue(value: Any?) {
            // "3.7" parses to 3.7 and is stored as "3" with the quotes included, truncated toward
            // zero; "abc" or null falls through to the template, giving "abc" or "null".
            val group = (if (value != null) {
                val floatValue = value.toString().toFloatOrNull()
                if (floatValue != null) "\"${floatValue.toInt()}\"" else null
            } else {
                null
            }) ?: "$value"

            // Only the assignment is locked; the conversion above runs outside it.
            synchronized(GroupProvider::class.java) {
                this.value = group
            }
        }
    }

    override fun getValue(map: MutableMap<String, Any>?): String {
        synchronized(GroupProvider::class.java) {
            return value
        }
    }
}
