/*
 * Holds per-order scores for service, delivery and locker aspects plus a comment, defaulting to 0
 * and empty. isEdited reports whether any of them differs.
 */
package com.selmevan.app.request

class OrderRating(
    var order_id: Int,
    var rating_friendliness: Int? = 0,
    var rating_appearance: Int? = 0,
    var rating_ontime: Int? = 0,
    var rating_accuracy: Int? = 0,
    var rating_situation: Int? = 0,
    var delivery_delivery_service: Int? = 0,
    var delivery_order_quality: Int? = 0,

    var locker_overall_service : Int? = 0,
    var locker_delivery_time : Int? = 0,
    var locker_order_quality : Int? = 0,

    var rating_comment: String? = ""
) {
    /**
     * Returns false only when every score is exactly 0 and the comment is exactly empty. A null
     * field fails its equality check, so rating_comment = null yields true.
     */
    fun isEdited(): Boolean {
        if (
            rating_friendliness == 0
            && rating_appearance == 0
            && rating_ontime == 0
            && rating_accuracy == 0
            && rating_situation == 0
            && delivery_delivery_service == 0
            && delivery_order_quality == 0
            && locker_overall_service == 0
            && locker_delivery_time == 0
            && locker_order_quality == 0
            && rating_comment == ""
        ) return false
        return true
    }
}
