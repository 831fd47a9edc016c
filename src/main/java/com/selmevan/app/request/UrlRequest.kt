/*
 * Wraps a single required url string in a mutable field.
 */
package com.selmevan.app.request

class UrlRequest(var url: String)
