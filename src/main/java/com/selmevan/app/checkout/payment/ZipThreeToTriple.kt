/*
 * Typed on Any so it fits a Function3 over sources of mixed types. apply casts the first two
 * arguments to Response2 and the third to RestfulResponse<List<ShippingOption>>, and zip then
 * builds a Triple in that order.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.ShippingOption
import io.reactivex.functions.Function3

internal object ZipThreeToTriple:
    Function3<Any, Any, Any, Any> {
    override fun apply(
        t1: Any,
        t2: Any,
        t3: Any
    ): Any {
        return zip(t1 as Response2, t2 as Response2, t3 as RestfulResponse<List<ShippingOption>>)
    }

    fun zip(
        t1: Response2,
        t2: Response2,
        t3: RestfulResponse<List<ShippingOption>>
    ) = Triple(t1, t2, t3)
}
