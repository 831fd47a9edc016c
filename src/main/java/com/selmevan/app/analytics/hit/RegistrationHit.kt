/*
 * Models a registration step: fire() sends the fixed name "registration" to HitProvider and the
 * step string to StepProvider, logs, and returns this same instance.
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.selmevan.app.gtm.HitProvider
import com.selmevan.app.gtm.StepProvider

data class RegistrationHit(var step: String): Hit() {
    private var action: String = "registration"

    override val name: String
        get() = action

    override fun fire(): Hit {
        HitProvider.setValue(this.name)
        StepProvider.setValue(step)
        Log.d("GoogleTagManager", "RegistrationHit fireHit()")

        return this
    }
}
