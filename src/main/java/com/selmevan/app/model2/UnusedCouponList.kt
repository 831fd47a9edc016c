/*
 * Wraps one mutable list of promo codes whose elements are typed as Any.
 */
package com.selmevan.app.model2

data class UnusedCouponList(var promo_codes: MutableList<Any>) {

}
