/*
 * Holds a read-only, nullable is_subscribe flag that is false unless given.
 */
package com.selmevan.app.request

class SubscribeRequest(
    val is_subscribe: Boolean? = false
)
