/*
 * Mutable wrapper around a single integer location value.
 */
package com.selmevan.app.request

class LocationPosition(var location: Int)
