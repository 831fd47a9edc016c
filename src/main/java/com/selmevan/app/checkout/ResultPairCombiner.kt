/*
 * Pairs the results of a two-way zip, with the first source as first and the second as second.
 */
package com.selmevan.app.checkout

import com.selmevan.app.model2.Response2
import io.reactivex.functions.BiFunction

class ResultPairCombiner : BiFunction<Response2, Response2, Pair<Response2, Response2>> {
    companion object {
        val instance = ResultPairCombiner()
    }

    override fun apply(t1: Response2, t2: Response2): Pair<Response2, Response2> {
        return Pair(t1, t2)
    }
}
