/*
 * Wraps one ordered list of position strings in a data class.
 */
package com.selmevan.app.model2

data class HomeWidgetOrder(var position: List<String>)
