/*
 * Wraps an optional icon message set, which may be null.
 */
package com.selmevan.app.cart

import com.selmevan.app.model2.AllIconMessage

class IconMessageState(
    var allIconMessage: AllIconMessage?
)
