/*
 * Wraps an opt-in flag that may be true, false or null.
 */
package com.selmevan.app.request

class OptInStatus(
    var isOptIn: Boolean?
)
