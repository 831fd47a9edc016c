/*
 * Packs the three results of a three-way zip into a list in argument order, so index 0 holds the
 * first source.
 */
package com.selmevan.app.checkout

import com.selmevan.app.model2.Response2
import io.reactivex.functions.Function3

class ResultListCombiner : Function3<Response2, Response2, Response2, List<Response2>> {
    companion object {
        val instance = ResultListCombiner()
    }

    override fun apply(t1: Response2, t2: Response2, t3: Response2): List<Response2> {
        return arrayListOf(t1, t2, t3)
    }
}
