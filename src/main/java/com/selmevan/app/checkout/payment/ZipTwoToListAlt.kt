/*
 * An RxJava BiFunction that puts two Response2 results into a two-element list, keeping the first
 * argument first.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.Response2
import io.reactivex.functions.BiFunction

internal object ZipTwoToListAlt : BiFunction<Response2, Response2, List<Response2>> {
    override fun apply(
        t1: Response2,
        t2: Response2
    ): List<Response2> {
        return listOf(t1, t2)
    }
}
