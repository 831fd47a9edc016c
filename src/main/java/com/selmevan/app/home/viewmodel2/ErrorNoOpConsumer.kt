/*
 * Shared, stateless RxJava error consumer that ignores every Throwable; use the single instance.
 */
package com.selmevan.app.home.viewmodel2

import io.reactivex.functions.Consumer

internal class ErrorNoOpConsumer private constructor() : Consumer<Throwable> {

    override fun accept(t: Throwable) {}

    companion object {
        val instance = ErrorNoOpConsumer()
    }

}
