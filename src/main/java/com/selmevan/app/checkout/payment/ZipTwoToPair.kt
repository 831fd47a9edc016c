/*
 * An RxJava BiFunction that pairs two Response2 results, with the first argument as the pair's
 * first.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.Response2
import io.reactivex.functions.BiFunction

internal object ZipTwoToPair : BiFunction<Response2, Response2, Pair<Response2, Response2>> {
    override fun apply(t1: Response2, t2: Response2): Pair<Response2, Response2> {
        return Pair(t1, t2)
    }
}
