package com.selmevan.app.order.viewmodel

import m.a.z.f

/**
 * Swallows the error, so a failed call posts nothing and rethrows nothing.
 */
object NoOpErrorConsumer : f<Throwable> {
    override fun accept(t: Throwable?) {
        // no-op
    }
}
