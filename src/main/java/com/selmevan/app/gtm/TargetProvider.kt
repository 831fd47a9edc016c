package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class TargetProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        fun setValue(x: Any?) {
            synchronized(TargetProvider::class.java) {
                // A null x is stored as the text "null".
                value = x.toString()
            }
        }
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(TargetProvider::class.java) {
            return value
        }
    }
}
