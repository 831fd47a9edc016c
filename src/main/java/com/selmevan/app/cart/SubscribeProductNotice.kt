/*
 * Immutable wrapper around a single SubscribeProductEvent that adds no other data.
 */
package com.selmevan.app.cart

class SubscribeProductNotice (
    val subscribeProductNoticeEvent: SubscribeProductEvent
)
