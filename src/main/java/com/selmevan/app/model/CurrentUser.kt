/*
 * Holds a user's id, serial number, auto-login flag and email, converts itself to and from JSON
 * through a Moshi adapter built on each call, and assigns itself to AppPreferences.currentUserInfo
 * whenever set or reset runs.
 */
package com.selmevan.app.model

import com.squareup.moshi.Moshi
import com.selmevan.app.util.AppPreferences

class CurrentUser (var userId: Int = 0, var userSn: Int = 0, var isAutoLogin: Boolean = true, var email: String? = null){

    fun fromJson(jsonStr: String?): CurrentUser {
        // Null or empty input returns a default instance without parsing, as does a null parse
        // result.
        if (jsonStr.isNullOrEmpty()) return CurrentUser()

        return Moshi.Builder().build().adapter(CurrentUser::class.java).fromJson(jsonStr) ?: CurrentUser()
    }

    fun reset() {
        AppPreferences.currentUserInfo = CurrentUser()
    }

    /**
     * Each parameter defaults to its current value, so callers pass only the fields that change.
     */
    fun set(
        userId: Int = this.userId,
        userSn: Int = this.userSn,
        isAutoLogin: Boolean = this.isAutoLogin,
        email: String? = this.email
    ){
        this.userId = userId
        this.userSn = userSn
        this.isAutoLogin = isAutoLogin
        this.email = email
        AppPreferences.currentUserInfo = this
    }

    fun toJsonStr(): String {

        return Moshi.Builder().build().adapter(javaClass).toJson(this)
    }
}
