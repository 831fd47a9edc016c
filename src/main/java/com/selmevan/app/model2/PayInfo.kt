/*
 * Payment parameters as eleven nullable strings; none has a default, so each is passed explicitly.
 */
package com.selmevan.app.model2

data class PayInfo (
    var appid: String?,
    var sign: String?,
    var partnerid: String?,
    var prepayid: String?,
    var noncestr: String?,
    var timestamp: String?,
    var out_trade_no: String?,
    var transaction_id: String?,
    var sign_type: String?,
    var pay_string:String?,
    var url:String?
)
