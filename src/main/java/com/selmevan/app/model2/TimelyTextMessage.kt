/*
 * Wraps a single text string; the class has no other state or logic.
 */
package com.selmevan.app.model2

data class TimelyTextMessage(var text: String)
