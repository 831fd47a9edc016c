/*
 * Wraps one mutable identifier string that has no default value.
 */
package com.selmevan.app.request

class IdentifierRequest(var identifier: String)
