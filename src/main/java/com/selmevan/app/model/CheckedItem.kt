/*
 * Pairs a nullable id with a nullable checked flag, both mutable.
 */
package com.selmevan.app.model

class CheckedItem(
        var id: Int? = 0,
        var is_checked: Boolean? = false
)
