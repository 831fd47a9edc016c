/*
 * Builds a context whose resources use the saved language: "tc" maps to Chinese (Hong Kong), and
 * any other code is used directly as the language. Before creating the new configuration context,
 * it also sets the process-wide default locale, and on API 24+ the default locale list.
 */
package com.selmevan.app.util

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object LocaleContextWrapper {
    private fun selectLocale(): Locale {
        return when (AppPreferences.languageCode) {
            "tc" -> Locale("zh", "HK")
            else -> Locale(AppPreferences.languageCode)
        }
    }

    fun wrapContext(context: Context): Context {
        var ctx = context
        val resources = ctx.resources
        val configuration = resources.configuration
        val locale = selectLocale()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.setDefault(LocaleList(locale))
            configuration.setLocales(LocaleList(locale))
        } else {
            Locale.setDefault(locale)
            configuration.setLocale(locale)
        }

        ctx = ctx.createConfigurationContext(configuration)
        return ctx
    }
}
