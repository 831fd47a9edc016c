/*
 * Carries one dropshipping flag that stays false unless set.
 */
package com.selmevan.app.request

class DropshippingDummy (
    var is_dropshipping_dummy: Boolean = false
)
