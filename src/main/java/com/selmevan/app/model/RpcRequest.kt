/*
 * Packs a remote call's class name, method name and arguments together with device, app and
 * session details gathered at construction, and turns the whole object into JSON with Moshi.
 */
package com.selmevan.app.model

import android.os.Build
import com.squareup.moshi.Moshi
import com.selmevan.app.util.AppPreferences

class RpcRequest(
    val classname: String,
    val methodname: String,
    val args: Any?
) {
    // generic info
    val cid: String?
    var session_key: String?
    val language_code: String?
    val device_brand: String?
    val device_model: String?
    val os_version: String?
    val app_version_code: String
    val app_version_name: String

    /**
     * Preference values are copied once here, so later preference changes never reach this
     * request, though session_key stays reassignable.
     */
    init {
        val appPreferences = AppPreferences
        cid = appPreferences.advertisingId
        session_key = appPreferences.getSessionKey()
        language_code = appPreferences.languageCode

        device_brand = Build.MANUFACTURER
        device_model = Build.MODEL
        os_version = Build.VERSION.RELEASE
        app_version_code = 129.toString()
        app_version_name = "1.38.2"
    }

    fun toJson(): String =
        Moshi.Builder().build().adapter(RpcRequest::class.java).toJson(this)
}
