/*
 * Holds a mutable list of point log entries together with an integer total.
 */
package com.selmevan.app.model2

data class PointLog(var data: MutableList<PointLogDetail>, var total: Int)
