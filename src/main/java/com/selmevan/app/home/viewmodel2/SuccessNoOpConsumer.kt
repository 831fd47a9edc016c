package com.selmevan.app.home.viewmodel2

import com.selmevan.app.model2.Response2
import m.a.z.f

/**
 * One shared stateless consumer that ignores every response; the constructor is private, so use
 * instance.
 */
internal class SuccessNoOpConsumer private constructor() : f<Response2> {

    override fun accept(t: Response2?) {}

    companion object {
        val instance = SuccessNoOpConsumer()
    }

}
