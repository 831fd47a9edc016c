package com.selmevan.app.module.deepLinks.ui.activity

/**
 * Keeps the campaign code of the last routed deep link.
 */
object DeepLinkHelper {
    var deepLinkCode: String? = null

    fun saveDeepLinkCode(code: String) {
        deepLinkCode = code
    }
}
