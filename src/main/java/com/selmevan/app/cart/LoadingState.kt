/*
 * Mutable loading flag that stays false until a caller sets it.
 */
package com.selmevan.app.cart

class LoadingState (
    var isLoading: Boolean = false
)
