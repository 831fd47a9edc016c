/*
 * Exception carrying a session key string along with its message.
 */
package com.selmevan.app.helper.network.Exception

class UpdateSessionKeyException(val sessionKey: String, message: String) : Exception(message)
