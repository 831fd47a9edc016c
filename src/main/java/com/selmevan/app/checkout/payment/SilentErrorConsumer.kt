package com.selmevan.app.checkout.payment

import m.a.z.f

/**
 * Drops every throwable passed in; nothing is logged or rethrown.
 */
internal object SilentErrorConsumer: f<Throwable> {
    override fun accept(t: Throwable) {
    }

}
