/*
 * Applies the saved language to a context. It picks English only when the saved code is "en", and
 * Chinese (Hong Kong) for any other value, including null. On API 24+, wrapContext returns a fresh
 * configuration context; below that, updateResourcesLocale rewrites the given context's resources
 * in place. A null context yields null and changes nothing.
 */
package com.selmevan.app.util

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object LocaleUpdater {
    private fun selectLocale(): Locale {
        return when (AppPreferences.languageCode) {
            "en" -> Locale(AppPreferences.languageCode ?: "en")
            else -> Locale("zh", "HK")
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateContextLocale(context: Context?): Context? {
        val resources = context?.resources
        val locale = selectLocale()
        val configuration = resources?.configuration
        configuration?.setLocale(locale)
        configuration?.setLocales(LocaleList(locale))
        return configuration?.let { context?.createConfigurationContext(it) }
    }

    /**
     * Uses updateConfiguration, which changes the given context's resources directly instead of
     * producing a new context, so every holder of those resources sees the new locale.
     */
    fun updateResourcesLocale(context: Context?) {
        val resources = context?.resources
        val configuration = resources?.configuration
        val locale = selectLocale()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration?.setLocale(locale)
            resources?.updateConfiguration(configuration, resources?.displayMetrics)
        } else {
            configuration?.locale = locale
            resources?.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /**
     * On API 24 and higher a new localized context is returned; below that, the context that
     * was passed in is updated in place and returned.
     */
    fun wrapContext(context: Context?): Context? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateContextLocale(context)
        } else {
            updateResourcesLocale(context)
        }
        return context
    }
}
