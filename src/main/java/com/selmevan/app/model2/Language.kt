/*
 * Holds two strings and picks one by the stored language code.
 */
package com.selmevan.app.model2

import com.selmevan.app.util.AppPreferences

data class Language(
    var en: String,
    var tc: String
) {

    /**
     * Recomputed on each access; any code other than exactly "en" yields tc.
     */
    val languageString: String
        get() {
            return if (AppPreferences.languageCode == "en") {
                en
            } else {
                tc
            }
        }
}
