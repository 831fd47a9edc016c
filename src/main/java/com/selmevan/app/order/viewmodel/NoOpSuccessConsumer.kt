package com.selmevan.app.order.viewmodel

import com.selmevan.app.model2.Response2
import m.a.z.f

/**
 * Discards the response, for calls made only for their side effect.
 */
object NoOpSuccessConsumer : f<Response2> {
    override fun accept(t: Response2?) {
        // no-op
    }
}
