/*
 * Holds one read-only is_use_zdollar flag with no default.
 */
package com.selmevan.app.request

class ZdollarSetting(
    val is_use_zdollar: Boolean
)
