/*
 * Combines nine zipped results into a Tuple9. apply is typed on Any so it fits a Function9 over
 * sources of mixed types. It casts the seventh argument to RestfulResponse<List<ShippingOption>>
 * and the rest to Response2, then hands them to combineNine in order.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.util.Tuple9
import io.reactivex.functions.Function9

internal object ZipNineToTuple:
    Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any> {
    override fun apply(
        t1: Any,
        t2: Any,
        t3: Any,
        t4: Any,
        t5: Any,
        t6: Any,
        t7: Any,
        t8: Any,
        t9: Any
    ): Any {
        // A source that emits another type fails here with a ClassCastException. Because of
        // erasure, the list type inside t7 is not checked at runtime.
        return combineNine(
            t1 as Response2,
            t2 as Response2,
            t3 as Response2,
            t4 as Response2,
            t5 as Response2,
            t6 as Response2,
            t7 as RestfulResponse<List<ShippingOption>>,
            t8 as Response2,
            t9 as Response2
        )
    }

    fun combineNine(
        t1: Response2,
        t2: Response2,
        t3: Response2,
        t4: Response2,
        t5: Response2,
        t6: Response2,
        t7: RestfulResponse<List<ShippingOption>>,
        t8: Response2,
        t9: Response2
    ) = Tuple9(t1, t2, t3, t4, t5, t6, t7, t8, t9)
}
