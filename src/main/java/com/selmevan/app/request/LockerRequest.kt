/*
 * Wraps a single read-only locker_sn string that must be supplied.
 */
package com.selmevan.app.request

class LockerRequest(
    val locker_sn: String
)
