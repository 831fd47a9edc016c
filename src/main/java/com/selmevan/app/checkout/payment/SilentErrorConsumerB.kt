package com.selmevan.app.checkout.payment

import m.a.z.f

internal object SilentErrorConsumerB:
    f<Throwable> {
    /**
     * Drops the throwable. The parameter is nullable, so a call with null is accepted as well.
     */
    override fun accept(t: Throwable?) {

    }

}
