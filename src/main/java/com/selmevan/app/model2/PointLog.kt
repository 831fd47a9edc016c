package com.selmevan.app.model2

/**
 * total is stored separately and is not computed from data.size.
 */
data class PointLog(var data: List<PointLogDetail>, var total: Int)
