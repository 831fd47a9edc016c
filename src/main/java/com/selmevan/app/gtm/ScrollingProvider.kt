/*
 * Holds one class-wide string that the companion setter writes and getValue returns. Both lock on
 * the class, so a write on one thread is seen by later reads. The string is empty until set.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class ScrollingProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        /**
         * A null newValue is stored as the text "null", not cleared.
         */
        fun setValue(newValue: Any?) {
            synchronized(ScrollingProvider::class.java) {
                value = newValue.toString()
            }
        }
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(ScrollingProvider::class.java) {
            return value
        }
    }
}
