/*
 * Only code lacks a default; shipping_code starts empty, while options and remark start null.
 */
package com.selmevan.app.request

import com.selmevan.app.model2.ShippingOption

class ShippingOptionSelection (
    var code: String?,
    var shipping_code: String? = "",
    var options: ShippingOption? = null,
    var remark: PromotionCodeRemark? = null
)
