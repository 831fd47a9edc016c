/*
 * Mutable holder for one user address id, set on construction.
 */
package com.selmevan.app.request

class AddressSelection (
    var user_address_id: Int
)
