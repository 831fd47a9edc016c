/*
 * Shared, stateless RxJava consumer that discards every Response2, null included; only the single
 * instance can exist.
 */
package com.selmevan.app.home.viewmodel2

import com.selmevan.app.model2.Response2
import io.reactivex.functions.Consumer

internal class SuccessNoOpConsumer private constructor() : Consumer<Response2> {

    override fun accept(t: Response2?) {}

    companion object {
        val instance = SuccessNoOpConsumer()
    }

}
