/*
 * Carries a required over-quota flag with two optional message strings.
 */
package com.selmevan.app.model2

data class PromotionCodeOverQuota (
    var is_over_quota: Boolean,
    var over_quota_message: String?,
    var over_quota_sub_message: String?
)
