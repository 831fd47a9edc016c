/*
 * Mutable holder for a single pickup_sn string, required on construction.
 */
package com.selmevan.app.request

class PickupNumber(var pickup_sn: String)
