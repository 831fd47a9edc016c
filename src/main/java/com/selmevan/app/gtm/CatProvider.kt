/*
 * Tag Manager custom variable backed by a private class-wide string; no setter is declared here,
 * so getValue returns the field as initialized.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class CatProvider : CustomVariableProvider {
    override fun getValue(dataLayerVariable: MutableMap<String, Any>?): String {
        synchronized(CatProvider::class.java) { return value }
    }

    companion object {

        private var value = ""
    }
}
