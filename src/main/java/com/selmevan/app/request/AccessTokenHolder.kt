/*
 * Holds an access token string as a mutable request payload.
 */
package com.selmevan.app.request

class AccessTokenHolder(
    var accessToken: String
)
