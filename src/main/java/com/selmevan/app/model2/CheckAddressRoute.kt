/*
 * Carries a single flag saying whether a checked address is valid.
 */
package com.selmevan.app.model2

data class CheckAddressRoute(
    var is_address_valid: Boolean
)
