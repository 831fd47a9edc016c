/*
 * Models a screen load under the name "pageload". fire() sets grp and the optional id before the
 * hit name, the reverse of the order the other hits use, then logs and returns itself.
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.selmevan.app.gtm.GroupProvider
import com.selmevan.app.gtm.HitProvider
import com.selmevan.app.gtm.IdProvider

data class ScreenViewHit (
    private var grp: String,
    private var id: String?
) : Hit() {

    private var action: String = "pageload"

    override val name: String
        get() = action

    override fun fire(): Hit {
        GroupProvider.setValue(this.grp)
        IdProvider.setValue(this.id)
        HitProvider.setValue(this.name)
        Log.d("GoogleTagManager", "ScreenViewHit fireHit()")

        return this
    }
}
