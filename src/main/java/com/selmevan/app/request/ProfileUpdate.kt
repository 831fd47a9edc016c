/*
 * Holds profile fields and, through isEdited, checks whether they differ from a stored UserInfo2
 * or, when none is given, from the defaults: empty strings, title 0, false flags and null birth
 * fields.
 */
package com.selmevan.app.request

import com.selmevan.app.model2.UserInfo2

class ProfileUpdate(
    val email: String? = "",
    val title: Int? = 0,
    val first_name: String? = "",
    val last_name: String? = "",
    val birth_month: Int? = null,
    val birth_year: Int? = null,
    val contact_no: String? = "",
    val mobile: String? = "",
    val otp: String? = "",
    val company: String? = "",
    val remark: String? = "",
    val is_subscribe: Boolean? = false,
    val check_verified_only: Boolean? = false
) {
    fun isEdited(userInfo: UserInfo2?): Boolean {
        return if (userInfo != null) {
            // Email counts only when it is non-empty and different; otp, remark and
            // check_verified_only are never compared. For example, birth_month 5 against a stored
            // 3 returns true.
            email != userInfo.email && email != ""
            || title != userInfo.title
            || first_name != userInfo.first_name
            || last_name != userInfo.last_name
            || ((birth_month != null && birth_month != 0 && birth_month != userInfo.birth_month))
            // a birth month of 0 means no birth date was given, so the year is not compared
            || ((birth_year != null && birth_month != 0) && birth_year != userInfo.birth_year)
            || contact_no != userInfo.contact_no
            || mobile != userInfo.mobile
            || company != userInfo.company
            || is_subscribe != userInfo.is_subscribe
        } else {
            // With no stored profile, any compared field that is off its default means edited, and
            // a null counts as edited except in the birth fields; remark and check_verified_only
            // are ignored.
            !(email == ""
            && title == 0
            && first_name == ""
            && last_name == ""
            && (birth_month == 0 || birth_month == null)
            && (birth_year == 0 || birth_year == null)
            && contact_no == ""
            && mobile == ""
            && otp == ""
            && company == ""
            && is_subscribe == false)
        }
    }
}
