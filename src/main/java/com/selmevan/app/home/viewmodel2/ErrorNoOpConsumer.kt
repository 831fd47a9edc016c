package com.selmevan.app.home.viewmodel2

import m.a.z.f

/**
 * One shared stateless consumer that swallows every error; use instance.
 */
internal class ErrorNoOpConsumer private constructor() : f<Throwable> {

    override fun accept(t: Throwable) {}

    companion object {
        val instance = ErrorNoOpConsumer()
    }

}
