/*
 * Holds a single address id as a mutable integer field.
 */
package com.selmevan.app.request

class AddressIdRequest(
    var address_id: Int
)
