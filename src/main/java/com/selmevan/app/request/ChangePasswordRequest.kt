/*
 * Carries the old and new password as two read-only strings.
 */
package com.selmevan.app.request

class ChangePasswordRequest(
    val old_password: String,
    val new_password: String
)
