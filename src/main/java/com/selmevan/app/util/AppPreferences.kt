/*
 * Keeps app-wide settings and session state in the default SharedPreferences and exposes each key
 * on one singleton, as a property or as a get/set pair. initialize must run before any other
 * member, because every accessor goes through the lateinit prefs. Writes use apply, so they reach
 * the in-memory map at once and disk later. Objects such as the current user are stored as JSON
 * strings. Deep-link utm data is split across several keys and expires at a stored delete time,
 * which both loadDeepLinkUtm and consumeDeepLinkUtmRefreshPage read.
 */
package com.selmevan.app.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.LocaleList
import androidx.preference.PreferenceManager
import com.selmevan.app.model.CurrentUser
import com.selmevan.app.model.OrderCheckoutState
import com.selmevan.app.model.PromoterState
import com.selmevan.app.model.UtmTrackingInfo
import java.util.Locale

object AppPreferences {

    /**
     * These strings are the names stored in the preferences file; changing one leaves values saved
     * under the old name unread.
     */
    private const val CURRENT_COOKIE = "CURRENT_COOKIE"
    private const val CURRENT_PROMOTER_INFO = "CURRENT_PROMOTER_INFO"
    private const val CURRENT_USER_INFO = "CURRENT_USER_INFO"
    private const val ADVERTISING_ID = "ADVERTISING_ID"
    private const val IS_DONE_NEW_DEVICE_AB_TESTING = "IS_DONE_NEW_DEVICE_AB_TESTING"
    private const val ENCRYPT_KEY = "ENCRYPT_KEY"
    private const val IS_FIRST_LOGIN = "IS_FIRST_LOGIN"
    private const val IS_LOGIN = "IS_LOGIN"
    private const val IS_NEW_REGISTRY = "IS_NEW_REGISTRY"
    private const val LANGUAGE_CODE = "LANGUAGE_CODE"
    private const val READ_HOME_HEADER_TAB = "READ_HOME_HEADER_TAB"
    private const val PUSH_NOTI_REQUEST_TIMESTAMP = "PUSH_NOTI_REQUEST_TIMESTAMP"
    private const val QUEUE_ACCESS_TOKEN = "QUEUE_ACCESS_TOKEN"
    private const val QUEUE_ID = "QUEUE_ID"
    private const val QUEUE_INTERVAL = "QUEUE_INTERVAL"
    private const val SESSION_KEY = "SESSION_KEY"
    private const val DEEP_LINK_UTM_SOURCE = "DEEP_LINK_UTM_SOURCE"
    private const val DEEP_LINK_UTM_CONTENT = "DEEP_LINK_UTM_CONTENT"
    private const val DEEP_LINK_UTM_SAVE_TIME = "DEEP_LINK_UTM_SAVE_TIME"
    private const val DEEP_LINK_UTM_DELETE_TIME = "DEEP_LINK_UTM_DELETE_TIME"
    private const val DEEP_LINK_UTM_REFRESH_PAGE = "DEEP_LINK_UTM_REFRESH_PAGE"
    private const val TUTORIAL_STEP = "TUTORIAL_STEP"
    private const val TUTORIAL_AUTO_SCROLL = "TutorialAutoScroll"

    /**
     * Set only by initialize; reading any member before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    fun initialize(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    var languageCode: String?
        get() {
            // The default argument is evaluated on every read, so detectLanguage runs even when a
            // code is stored. It writes only when the stored value is missing or empty, so a
            // stored empty string is still returned by this read, and the next read returns the
            // detected code.
            return prefs.getString(LANGUAGE_CODE, detectLanguage())
        }
        set(value) {
            // Assigning null removes the key, so the next read falls back to detection.
            prefs.edit().putString(LANGUAGE_CODE, value).apply()
        }

    @JvmStatic
    fun isEnglish() = languageCode == "en"

    /**
     * Maps the device language to a supported code: zh gives tc and anything else gives en, so fr
     * becomes en.
     */
    private fun detectLanguage() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From API 24 the first entry of the user's ordered locale list is used; older versions
        // have only the single default locale.
        LocaleList.getDefault()[0].language
    } else {
        Locale.getDefault().language
    }.let {
        when (it) {
            "zh" -> "tc"
            else -> "en" // default to en if language not supported
        }
    }.also {
        // Stores the detected code only when no language is stored yet.
        saveDefaultLanguage(it)
    }

    private fun saveDefaultLanguage(language: String) {
        // A missing key and a stored empty string both count as unset here.
        if (prefs.getString(LANGUAGE_CODE, "") == "") {
            prefs.edit().putString(LANGUAGE_CODE, language).apply()
        }
    }

    var currentCookie: OrderCheckoutState
        get() {
            // Each read builds a new object from the stored JSON, or from an empty string when
            // nothing is saved, so changes to it persist only when it is assigned back.
            return OrderCheckoutState().fromJson(prefs.getString(CURRENT_COOKIE, ""))
        }
        set(value) {
            prefs.edit().putString(CURRENT_COOKIE, value.toJsonStr()).apply()
        }

    var currentPromoterInfo: PromoterState
        get() {
            // Read and written the same way as currentCookie.
            return PromoterState().fromJson(prefs.getString(CURRENT_PROMOTER_INFO, ""))
        }
        set(value) {
            prefs.edit().putString(CURRENT_PROMOTER_INFO, value.toJsonStr()).apply()
        }

    var currentUserInfo: CurrentUser
        get() {
            return CurrentUser().fromJson(prefs.getString(CURRENT_USER_INFO, ""))
        }
        set(value) {
            prefs.edit().putString(CURRENT_USER_INFO, value.toJsonStr()).apply()
        }

    var advertisingId: String?
        get() {
            // With an empty default, and the setter storing null as empty, this getter cannot
            // return null.
            return prefs.getString(ADVERTISING_ID, "")
        }
        set(value) {
            prefs.edit().putString(ADVERTISING_ID, value ?: "").apply()
        }

    var isDoneNewDeviceAbTesting: Boolean
        get() {
            return prefs.getBoolean(IS_DONE_NEW_DEVICE_AB_TESTING, false)
        }
        set(value) {
            prefs.edit().putBoolean(IS_DONE_NEW_DEVICE_AB_TESTING, value).apply()
        }

    var encryptKey: String?
        get() {
            return prefs.getString(ENCRYPT_KEY, null)
        }
        set(value) {
            // Assigning null removes the key, after which encryptKey reads null.
            prefs.edit().putString(ENCRYPT_KEY, value).apply()
        }

    var isFirstLogin: Boolean
        get() {
            // Reads true until something stores false.
            return prefs.getBoolean(IS_FIRST_LOGIN, true)
        }
        set(value) {
            prefs.edit().putBoolean(IS_FIRST_LOGIN, value).apply()
        }

    var isLogin: Boolean
        get() {
            return prefs.getBoolean(IS_LOGIN, false)
        }
        set(value) {
            prefs.edit().putBoolean(IS_LOGIN, value).apply()
        }

    fun setNewRegistry(isNewRegistry: Boolean) {
        prefs.edit().putBoolean(IS_NEW_REGISTRY, isNewRegistry).apply()
    }

    fun isNewRegistry(): Boolean {
        return prefs.getBoolean(IS_NEW_REGISTRY, false)
    }

    @JvmStatic
    fun setReadHomeHeaderTabs(value: Set<String>) {
        prefs.edit().putStringSet(READ_HOME_HEADER_TAB, value).apply()
    }

    @JvmStatic
    fun getReadHomeHeaderTabs(): Set<String> {
        // Treat the returned set as read-only; to change it, pass a new set to
        // setReadHomeHeaderTabs.
        return prefs.getStringSet(READ_HOME_HEADER_TAB, setOf()) as Set<String>
    }

    var pushNotiRequestTimestamp: Set<String>
        get() {
            // Timestamps are kept as strings in a set, so equal values collapse into one and their
            // order is not kept.
            return prefs.getStringSet(PUSH_NOTI_REQUEST_TIMESTAMP, setOf()) as Set<String>
        }
        set(value) {
            prefs.edit().putStringSet(PUSH_NOTI_REQUEST_TIMESTAMP, value).apply()
        }

    var queueAccessToken: String?
        get() {
            // Reads null only before the first write, because the setter stores null as an empty
            // string and a cleared token then reads as empty.
            return prefs.getString(QUEUE_ACCESS_TOKEN, null)
        }
        set(value) {
            prefs.edit().putString(QUEUE_ACCESS_TOKEN, value ?: "").apply()
        }

    var queueId: String?
        get() {
            // Null and empty behave here as they do for queueAccessToken.
            return prefs.getString(QUEUE_ID, null)
        }
        set(value) {
            prefs.edit().putString(QUEUE_ID, value ?: "").apply()
        }

    var queueInterval: Int
        get() {
            // Falls back to 20 when no interval has been stored.
            return prefs.getInt(QUEUE_INTERVAL, 20)
        }
        set(value) {
            prefs.edit().putInt(QUEUE_INTERVAL, value).apply()
        }

    fun setSessionKey(value: String?) {
        // Null removes the key, after which getSessionKey reads an empty string.
        prefs.edit().putString(SESSION_KEY, value).apply()
    }

    fun getSessionKey(): String? {
        return prefs.getString(SESSION_KEY, "")
    }

    fun setDeepLinkUtm(utm: UtmTrackingInfo?) {
        saveDeepLinkUtm(utm)
    }

    fun getDeepLinkUtm(): UtmTrackingInfo? {
        return loadDeepLinkUtm()
    }

    private fun saveDeepLinkUtm(utm: UtmTrackingInfo?) {
        // A null utm leaves any saved values untouched and does not set the refresh flag.
        utm ?: return
        prefs.edit().putString(DEEP_LINK_UTM_SOURCE, utm.utm_source).apply()
        prefs.edit().putString(DEEP_LINK_UTM_CONTENT, utm.utm_content).apply()
        prefs.edit().putLong(DEEP_LINK_UTM_SAVE_TIME, utm.saveTimeStamp).apply()
        prefs.edit().putLong(DEEP_LINK_UTM_DELETE_TIME, utm.deleteTimeStamp).apply()

        // Marks that a new utm arrived, so consumeDeepLinkUtmRefreshPage reports true for it.
        setDeepLinkUtmRefreshPage(true)
    }

    private fun loadDeepLinkUtm(): UtmTrackingInfo? {
        val utmSource = prefs.getString(DEEP_LINK_UTM_SOURCE, null)
        val utmContent = prefs.getString(DEEP_LINK_UTM_CONTENT, null)
        val utmSaveTimeStamp = prefs.getLong(DEEP_LINK_UTM_SAVE_TIME, 0)
        // Missing values read as null or 0, and a delete time of 0 sends the check below into the
        // expired branch.
        val utmDeleteTimeStamp = prefs.getLong(DEEP_LINK_UTM_DELETE_TIME, 0)

        return try {
            // The bound is inclusive: with a delete time of 1000, a read at 1000 still returns the
            // utm, while a read at 1001 clears it.
            if (TimeFormatter.currentMillis() <= utmDeleteTimeStamp) {
                UtmTrackingInfo(utmSource, utmContent, utmSaveTimeStamp)
            } else {
                // The time limit is exceeded, so the stored utm values are removed
                prefs.edit().remove(DEEP_LINK_UTM_SOURCE).apply()
                prefs.edit().remove(DEEP_LINK_UTM_CONTENT).apply()
                prefs.edit().remove(DEEP_LINK_UTM_DELETE_TIME).apply()

                null
            }
        } catch (e: Exception) {
            // Any exception from the time check or the construction is logged and treated as no
            // utm.
            e.printStackTrace()
            null
        }
    }

    // Returns true once after a utm was saved or has expired, clearing the refresh flag
    fun consumeDeepLinkUtmRefreshPage(): Boolean {
        // Read before the flag, so a passed delete time forces true whatever the flag holds.
        val utmDeleteTimeStamp = prefs.getLong(DEEP_LINK_UTM_DELETE_TIME, 0)

        // Example: with a delete time of 5000 and now 6000 this returns true. Once loadDeepLinkUtm
        // has removed the expired delete time it reads 0, and only the flag decides.
        return if (utmDeleteTimeStamp != 0L && TimeFormatter.currentMillis() > utmDeleteTimeStamp) {
            prefs.edit().remove(DEEP_LINK_UTM_REFRESH_PAGE).apply()
            true
        } else {
            // Otherwise the flag is returned and cleared, so a save followed by two calls gives
            // true, then false.
            if (prefs.getBoolean(DEEP_LINK_UTM_REFRESH_PAGE, false)) {
                prefs.edit().remove(DEEP_LINK_UTM_REFRESH_PAGE).apply()
                true
            } else {
                false
            }
        }
    }

    fun setDeepLinkUtmRefreshPage(value: Boolean) {
        prefs.edit().putBoolean(DEEP_LINK_UTM_REFRESH_PAGE, value).apply()
    }

    fun getTutorialStep(): String? {
        return prefs.getString(TUTORIAL_STEP, "DELIVERY_HOLDER")
    }

    fun setTutorialStep(value: String?) {
        // Passing null removes the key, which makes isTutorialMode false again.
        prefs.edit().putString(TUTORIAL_STEP, value).apply()
    }

    var isTutorialAutoScroll: Boolean
        get() {
            // Reads true until a value is stored.
            return prefs.getBoolean(TUTORIAL_AUTO_SCROLL, true)
        }
        set(value) {
            prefs.edit().putBoolean(TUTORIAL_AUTO_SCROLL, value).apply()
        }

    /** True once a tutorial step has been saved (getTutorialStep reports DELIVERY_HOLDER before). */
    fun isTutorialMode(): Boolean = prefs.contains(TUTORIAL_STEP)
}
