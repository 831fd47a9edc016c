/*
 * Wraps one required, non-null email string as a mutable field.
 */
package com.selmevan.app.request

class EmailRequest(var email: String)
