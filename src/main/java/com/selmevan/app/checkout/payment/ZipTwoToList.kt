package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.Response2
import m.a.z.c

/**
 * Packs two responses into a two-item list in argument order.
 */
internal object ZipTwoToList : c<Response2, Response2, List<Response2>> {
    override fun a(
        t1: Response2,
        t2: Response2
    ): List<Response2> {
        return listOf(t1, t2)
    }
}
