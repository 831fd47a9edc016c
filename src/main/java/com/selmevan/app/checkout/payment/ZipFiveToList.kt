/*
 * An RxJava Function5 that gathers five Response2 results, as emitted by zipping five sources,
 * into a list in argument order.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.Response2
import io.reactivex.functions.Function5

internal object ZipFiveToList :
    Function5<Response2, Response2, Response2, Response2, Response2, List<Response2>> {
    override fun apply(
        t1: Response2,
        t2: Response2,
        t3: Response2,
        t4: Response2,
        t5: Response2
    ): List<Response2> {
        return listOf(t1, t2, t3, t4, t5)
    }
}
