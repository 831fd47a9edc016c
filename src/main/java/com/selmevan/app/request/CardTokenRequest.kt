/*
 * Wraps one required, non-null card token string as a mutable field.
 */
package com.selmevan.app.request

class CardTokenRequest (
    var card_token: String
)
