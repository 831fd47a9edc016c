/*
 * Carries one read-only activity_id string, fixed at construction.
 */
package com.selmevan.app.request

class ActivityRequest(
	val activity_id: String
)
