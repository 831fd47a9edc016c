package com.selmevan.app.checkout.payment

import m.a.z.f

/**
 * Same as SilentErrorConsumer: the throwable is dropped unread.
 */
internal object SilentErrorConsumerAlt: f<Throwable> {
    override fun accept(t: Throwable) {
    }

}
