/*
 * Wraps one read-only integer id with no default.
 */
package com.selmevan.app.request

class IdRequest(
    val id: Int
)
