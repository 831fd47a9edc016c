package com.selmevan.app.order.viewmodel

import io.reactivex.functions.Consumer

/**
 * Swallows the error, so a failed call posts nothing and rethrows nothing.
 */
object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // no-op
    }
}
