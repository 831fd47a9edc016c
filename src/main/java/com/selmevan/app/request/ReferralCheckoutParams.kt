/*
 * Two nullable flags: is_referral must be passed, and in_checkout_page defaults to null.
 */
package com.selmevan.app.request

class ReferralCheckoutParams(
    var is_referral: Boolean?,
    var in_checkout_page: Boolean? = null
)
