/*
 * Immutable value marked Serializable that holds six typed fields, can be created only within its
 * module and prints them in order.
 */
package com.selmevan.app.util

import java.io.Serializable

data class Tuple6<A, B, C, D, E, F> internal constructor(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth, $fifth, $sixth)"
}
