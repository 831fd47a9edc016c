/*
 * getValue returns a class-wide string under the class lock and ignores its parameters. The field
 * starts empty, and this class has no setter for it.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class TimestampProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(TimestampProvider::class.java) {
            return value
        }
    }
}
