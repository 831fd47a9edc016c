/*
 * Immutable pair of a status flag and an email, which may be omitted.
 */
package com.selmevan.app.model

data class UpdateEmail(
    val status: Boolean,
    val email: String = ""
)
