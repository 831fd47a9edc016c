/*
 * Custom variable for Tag Manager that returns the string last given to setValue, regardless of
 * the data layer map passed in; access is serialized on the class.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class EclsNameProvider : CustomVariableProvider {
    override fun getValue(dataLayerVariable: MutableMap<String, Any>?): String {
        synchronized(EclsNameProvider::class.java) { return value }
    }

    companion object {

        private var value = ""

        fun setValue(value: Any?) {
            synchronized(EclsNameProvider::class.java) {
                EclsNameProvider.value = value.toString()
            }
        }
    }
}
