package com.selmevan.app.order.viewmodel

import com.selmevan.app.model2.Response2
import io.reactivex.functions.Consumer

/**
 * Discards the response, for calls made only for their side effect.
 */
object NoOpSuccessConsumer : Consumer<Response2> {
    override fun accept(t: Response2?) {
        // no-op
    }
}
