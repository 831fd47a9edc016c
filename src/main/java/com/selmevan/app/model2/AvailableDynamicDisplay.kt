/*
 * Wraps a single required Boolean result in a mutable data class.
 */
package com.selmevan.app.model2

data class AvailableDynamicDisplay (
    var result: Boolean
)
