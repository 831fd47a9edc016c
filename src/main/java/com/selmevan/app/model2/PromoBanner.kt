/*
 * Describes a promotional banner made of display strings and two end timestamps, which can be
 * written to and rebuilt from an Android Parcel. Fields travel in one fixed order, seven strings
 * and then two longs, so writeToParcel and the Parcel constructor must always change together.
 */
package com.selmevan.app.model2

import android.os.Parcel
import android.os.Parcelable
import com.selmevan.app.common.ParcelableWithDefaults

/**
 * Only background, end_time and live_end_time have defaults, so callers must pass every other
 * argument, even when it is null.
 */
class PromoBanner(
        val background:String? = null,
        val background_mobile:String?,
        val link:String?,
        val description:String?,
        val promo_card_text: String?,
        val end_time: String? = null,
        val live_end_time: String? = null,
        val end_timestamp: Long?,
        var live_end_timestamp: Long?

) : ParcelableWithDefaults {

        // Missing strings are read back as "" and timestamps as 0
        constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong()
        )

        /**
         * The write order must match the constructor's read order exactly, or values shift into
         * the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(background)
                dest.writeString(background_mobile)
                dest.writeString(link)
                dest.writeString(description)
                dest.writeString(promo_card_text)
                dest.writeString(end_time)
                dest.writeString(live_end_time)
                // A null timestamp is written as 0, so after reading it cannot be told apart from
                // a real 0.
                dest.writeLong(end_timestamp ?: 0)
                dest.writeLong(live_end_timestamp ?: 0)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PromoBanner> = object : Parcelable.Creator<PromoBanner> {
                        override fun createFromParcel(source: Parcel): PromoBanner {
                                return PromoBanner(source)
                        }

                        override fun newArray(size: Int): Array<PromoBanner?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
