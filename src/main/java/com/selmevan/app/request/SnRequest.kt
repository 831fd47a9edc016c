/*
 * Wraps a single required sn string in a mutable field.
 */
package com.selmevan.app.request

class SnRequest(var sn: String)
