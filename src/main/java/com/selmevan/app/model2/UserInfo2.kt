/*
 * Holds a user's account record and passes it between Android components through Parcel. It also
 * derives display pieces from that record. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them, so the two lists must change together; CREATOR routes incoming
 * parcels to that constructor. Helper members pick drawables by is_friend and grade, report
 * whether required fields are blank, and format birthday parts by the language code held in
 * AppPreferences.
 */
package com.selmevan.app.model2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.R
import com.selmevan.app.common.ParcelableWithDefaults
import com.selmevan.app.common.readBooleanValue
import com.selmevan.app.common.writeBooleanValue
import com.selmevan.app.util.AppPreferences

/**
 * Parameters are matched by position in the Parcel constructor, so a new field has to be added at
 * the same position in both the constructor's read list and writeToParcel.
 */
data class UserInfo2 (
    var id: Int,
    var sn: Int,
    var rank_id: Int,
    var email: String? = "",
    var title: Int,
    var first_name: String,
    var last_name: String,
    var birthday: String,
    var contact_no: String,
    var mobile: String,
    var company: String?,
    var zdollar: Float? = 0F,
    var is_friend: Boolean,
    var abgroup_type: Int?,
    var reg_date: Int,
    var fb_user_id: String? = "",
    var cod_limit: Int,
    var ground_promoter_id: Int?,
    var is_subscribe: Boolean,
    var rank_expiry_date: String?,
    var redeem_ticket_number: Int?,
    var redeem_code_number: Int?,
    var redeem_product_number: Int?,
    var redeem_thankful_number: Int?,
    var blacklist_date: String?,
    var default_payment: String?,
    var is_verified: Boolean,
    var grade: Int,
    var zmile: Int? = 0,
    var badge_image: String?,
    var birthday_code_pool_id: Int?,
    var anniversary_code_pool_id: Int?,
    var rank_name: String?,
    var badge_image_next: String?,
    var rank_next_zmile: Int? = 0,
    var rank_name_next: String?,
    var has_password: Int,
    var birth_month: Int?,
    var birth_day: Int?,
    var notification: Int,
    var unclick_notification: Int,
    var remaining_next_rank_lable: String?,
    var earn_more_zmile_lable: String?,
    var bonus_point: Int,
    var total_earn_bonus_point: Int,
    var rank_next_point: Int,
    var rank_next_condition: String,
    var rank_next_condition_remark: String,
    var earn_more_point_lable: String,
    var point_expiry_date: String,
    var birth_year: Int?,
    var birth_reminder: String?
) : ParcelableWithDefaults {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo2> = object : Parcelable.Creator<UserInfo2> {
            override fun createFromParcel(source: Parcel): UserInfo2 = UserInfo2(source)
            override fun newArray(size: Int): Array<UserInfo2?> = arrayOfNulls(size)
        }
    }

    // Reads values strictly by position: the twelfth read, a Float, lands in zdollar because
    // zdollar is the twelfth parameter. Nullable Int fields were written as 0 when null, so they
    // come back as 0, never null. The email, name, birthday, contact and trailing string reads
    // turn a null into an empty string, while company, fb_user_id and the other nullable strings
    // keep null.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readFloat(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    // Each write must mirror the read at the same position in the Parcel constructor; a missing or
    // swapped line shifts every later value and mismatches the types. Nullable Int fields and
    // zdollar are flattened to 0 here, so they cannot come back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(sn)
        dest.writeInt(rank_id)
        dest.writeString(email)
        dest.writeInt(title)
        dest.writeString(first_name)
        dest.writeString(last_name)
        dest.writeString(birthday)
        dest.writeString(contact_no)
        dest.writeString(mobile)
        dest.writeString(company)
        // A null zdollar is sent as 0F, the same value the property declares as its default.
        dest.writeFloat(zdollar ?: 0F)
        dest.writeBooleanValue(is_friend)
        dest.writeInt(abgroup_type ?: 0)
        dest.writeInt(reg_date)
        dest.writeString(fb_user_id)
        dest.writeInt(cod_limit)
        dest.writeInt(ground_promoter_id ?: 0)
        dest.writeBooleanValue(is_subscribe)
        dest.writeString(rank_expiry_date)
        dest.writeInt(redeem_ticket_number ?: 0)
        dest.writeInt(redeem_code_number ?: 0)
        dest.writeInt(redeem_product_number ?: 0)
        dest.writeInt(redeem_thankful_number ?: 0)
        dest.writeString(blacklist_date)
        dest.writeString(default_payment)
        dest.writeBooleanValue(is_verified)
        dest.writeInt(grade)
        dest.writeInt(zmile ?: 0)
        dest.writeString(badge_image)
        dest.writeInt(birthday_code_pool_id ?: 0)
        dest.writeInt(anniversary_code_pool_id ?: 0)
        dest.writeString(rank_name)
        dest.writeString(badge_image_next)
        dest.writeInt(rank_next_zmile ?: 0)
        dest.writeString(rank_name_next)
        dest.writeInt(has_password)
        dest.writeInt(birth_month ?: 0)
        dest.writeInt(birth_day ?: 0)
        dest.writeInt(notification)
        dest.writeInt(unclick_notification)
        dest.writeString(remaining_next_rank_lable)
        dest.writeString(earn_more_zmile_lable)
        dest.writeInt(bonus_point)
        dest.writeInt(total_earn_bonus_point)
        dest.writeInt(rank_next_point)
        dest.writeString(rank_next_condition)
        dest.writeString(rank_next_condition_remark)
        dest.writeString(earn_more_point_lable)
        dest.writeString(point_expiry_date)
        dest.writeInt(birth_year ?: 0)
        dest.writeString(birth_reminder)
    }

    // Gives callers a non-null zmile, treating null as 0.
    val zmileOrZero: Int get() = zmile ?: 0

    // is_friend overrides grade, so a friend gets the VIP icon whatever the grade. Otherwise grade
    // 0, 1 and 2 select the standard, gold and dia drawables, and any other grade, such as 5 or
    // -1, falls back to standard. The !! throws if getDrawable returns null.
    fun getMembershipIcon(context: Context): Drawable =
            if (is_friend) context.getDrawable(R.drawable.tire_icon_vip_180)!!
            else when (grade) {
                0 -> context.getDrawable(R.drawable.tire_icon_standard_180)!!
                1 -> context.getDrawable(R.drawable.tire_icon_gold_180)!!
                2 -> context.getDrawable(R.drawable.tire_icon_dia_180)!!
                else -> context.getDrawable(R.drawable.tire_icon_standard_180)!!
            }



    // Makes the same choice as getMembershipIcon, using card drawables: is_friend first, then
    // grade 0, 1 or 2, and any other grade gets standard.
    fun getMemberCardIcon(context: Context): Drawable =
        if (is_friend) context.getDrawable(R.drawable.ic_vip_card_my_acc)!!
        else when (grade) {
            0 -> context.getDrawable(R.drawable.ic_standrad_card_my_acc)!!
            1-> context.getDrawable(R.drawable.ic_gold_card_my_acc)!!
            2 -> context.getDrawable(R.drawable.ic_dia_card_my_acc)!!
            else -> context.getDrawable(R.drawable.ic_standrad_card_my_acc)!!
        }


    // Returns true when any required field is blank: an empty first or last name, title 0, a null
    // birth_day or birth_month, or a null or empty email. For example, a user with every other
    // field filled but title = 0 is reported as missing information.
    fun isInformationMissing(): Boolean = if (first_name.isNotEmpty()
        && last_name.isNotEmpty()
        && title != 0
        && birth_day != null && birth_month != null
        && !email.isNullOrEmpty()) false
        else true


    // Unlike the icon helpers, this returns null for friends instead of a drawable, so callers
    // must handle a missing background. Other grades map as in getMembershipIcon.
    fun getMemberLevelBg(context: Context): Drawable? =
        if (is_friend) null
        else when (grade) {
            0 -> context.getDrawable(R.drawable.bg_my_points_standard)!!
            1-> context.getDrawable(R.drawable.bg_my_points_gold)!!
            2 -> context.getDrawable(R.drawable.bg_my_points_dia)!!
            else -> context.getDrawable(R.drawable.bg_my_points_standard)!!
        }


    // Null when birth_day is null. The language code is read on each access, so a change shows on
    // the next read. With "en" the bare number is returned, so 7 gives "7"; any other code appends
    // a suffix, giving "7日".
    val day: String? get() = birth_day?.let {
        if (AppPreferences.languageCode == "en") it.toString()
        else "${it}日"
    }

    // Same rule as day, applied to birth_month: 12 becomes "12" under "en" and "12月" otherwise.
    val month: String? get() = birth_month?.let {
        if (AppPreferences.languageCode == "en") it.toString()
        else "${it}月"
    }

    // Non-null view of rank_next_zmile, using 0 when it is null, matching the declared default.
    val rankNextZmile: Int get() = rank_next_zmile ?: 0

}
