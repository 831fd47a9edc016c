/*
 * Immutable longitude/latitude pair; constructor takes longitude first, so swapping arguments
 * compiles silently.
 */
package com.selmevan.app.request

class Coordinates(val lng: Double, val lat: Double)
