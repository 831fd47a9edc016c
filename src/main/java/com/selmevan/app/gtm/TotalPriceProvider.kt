/*
 * setValue stores the toString text of whatever it receives, so null becomes "null", and getValue
 * returns it. Both lock on the class object, and the value is empty before the first set.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class TotalPriceProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        fun setValue(newValue: Any?) {
            synchronized(TotalPriceProvider::class.java) {
                value = newValue.toString()
            }
        }
    }
    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(TotalPriceProvider::class.java) {
            return value
        }
    }
}
