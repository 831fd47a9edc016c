/*
 * Wraps a single required url_key string in a mutable field.
 */
package com.selmevan.app.request

class UrlKeyRequest(var url_key: String)
