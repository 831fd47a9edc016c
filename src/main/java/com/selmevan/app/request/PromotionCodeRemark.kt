/*
 * Wraps a nullable promotion code remark as a request body.
 */
package com.selmevan.app.request

class PromotionCodeRemark(
        var promotion_code_remark: String?
)
