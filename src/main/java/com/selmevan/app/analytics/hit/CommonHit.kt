/*
 * Snapshot of client, user, device and page attributes. When fired, it is copied into the matching
 * gtm providers, which hold the values as shared state for later tag events. Each constructor
 * field feeds exactly one provider, and fire returns the same object.
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.selmevan.app.gtm.AppVersionProvider
import com.selmevan.app.gtm.BRProvider
import com.selmevan.app.gtm.CIdProvider
import com.selmevan.app.gtm.ClientProvider
import com.selmevan.app.gtm.DeviceBrandProvider
import com.selmevan.app.gtm.DeviceModelProvider
import com.selmevan.app.gtm.DeviceOSProvider
import com.selmevan.app.gtm.DeviceProvider
import com.selmevan.app.gtm.LangProvider
import com.selmevan.app.gtm.OSVersionProvider
import com.selmevan.app.gtm.PRProvider
import com.selmevan.app.gtm.PageProvider
import com.selmevan.app.gtm.SRProvider
import com.selmevan.app.gtm.ScreenColorProvider
import com.selmevan.app.gtm.ScreenProvider
import com.selmevan.app.gtm.ScrollingProvider
import com.selmevan.app.gtm.UIdProvider
import com.selmevan.app.gtm.UserSnProvider

data class CommonHit(
    private var cid: String?,
    private var uid: Int?,
    private var userSn: Int?,
    private var version: String,
    private var lang: String?,
    private var device: String,
    private var deviceOs: String,
    private var deviceModel: String,
    private var deviceBrand: String,
    private var osVersion: String,
    private var client: String,
    private var sr: String,
    private var br: String,
    private var pr: String,
    private var page: String?,
    private var screen: String,
    private var screenColor: Int,
    private var scrolling: Int
) : Hit() {

    /**
     * Fixed name, unlike EcommerceProductActionHit, whose name follows its hit string.
     */
    override val name = "common"

    /**
     * Every field is written on each call; nullable cid, uid, userSn, lang and page are passed to
     * their providers even when null.
     */
    override fun fire(): Hit {
        CIdProvider.setValue(cid)
        UIdProvider.setValue(uid)
        UserSnProvider.setValue(userSn)
        AppVersionProvider.setValue(version)
        LangProvider.setValue(lang)
        DeviceProvider.setValue(device)
        DeviceOSProvider.setValue(deviceOs)
        DeviceModelProvider.setValue(deviceModel)
        DeviceBrandProvider.setValue(deviceBrand)
        OSVersionProvider.setValue(osVersion)
        ClientProvider.setValue(client)
        SRProvider.setValue(sr)
        BRProvider.setValue(br)
        PRProvider.setValue(pr)
        PageProvider.setValue(page)
        ScreenProvider.setValue(screen)
        ScreenColorProvider.setValue(screenColor)
        ScrollingProvider.setValue(scrolling)
        // Logged only after all eighteen providers have been set.
        Log.d("GoogleTagManager", "CommonHit fireHit()")
        return this
    }
}
