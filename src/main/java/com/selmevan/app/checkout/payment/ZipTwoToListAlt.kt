package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.Response2
import m.a.z.c

internal object ZipTwoToListAlt : c<Response2, Response2, List<Response2>> {
    override fun a(
        t1: Response2,
        t2: Response2
    ): List<Response2> {
        return listOf(t1, t2)
    }
}
