/*
 * Exception with no message, cause or fields of its own.
 */
package com.selmevan.app.helper.network.Exception

class AccessDeniedException() : Exception()
