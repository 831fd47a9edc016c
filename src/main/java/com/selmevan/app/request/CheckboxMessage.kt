/*
 * Bundles a mutable list of checked items with a free-text message.
 */
package com.selmevan.app.request

import com.selmevan.app.model.CheckedItem

class CheckboxMessage(
    var checkbox: MutableList<CheckedItem>,
    var message: String
)
