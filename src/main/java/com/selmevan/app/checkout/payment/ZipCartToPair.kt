/*
 * An RxJava BiFunction for zip that pairs a RestfulResponse<LockerPickUpAddress> with a Response2.
 * The address response comes first, and both are passed through unchanged.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Response2
import io.reactivex.functions.BiFunction

internal object ZipCartToPair :
    BiFunction<RestfulResponse<LockerPickUpAddress>, Response2, Pair<RestfulResponse<LockerPickUpAddress>, Response2>> {
    override fun apply(
        t1: RestfulResponse<LockerPickUpAddress>,
        t2: Response2
    ): Pair<RestfulResponse<LockerPickUpAddress>, Response2> {
        return Pair(t1, t2)
    }
}
