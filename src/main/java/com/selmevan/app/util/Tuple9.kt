/*
 * Immutable value marked Serializable that holds nine typed fields; its internal constructor
 * limits creation to the module, and toString lists the fields in order.
 */
package com.selmevan.app.util

import java.io.Serializable

data class Tuple9<A, B, C, D, E, F, G, H, I> internal constructor(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G, val eighth: H, val ninth: I) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth, $fifth, $sixth, $seventh, $eighth, $ninth)"
}
