/*
 * Wraps a single user address id as a request body.
 */
package com.selmevan.app.request

class UserAddressId(
    var user_address_id: Int
)
