package com.selmevan.app.common

import android.os.Parcelable

/**
 * Implementers inherit describeContents, whose 0 declares that no file descriptors are marshaled.
 */
interface ParcelableWithDefaults : Parcelable {
  /**
   * Describes the kinds of special objects contained in this Parcelable
   * instance's marshaled representation.
   *
   * @return a bitmask indicating the set of special object types marshaled
   * by this Parcelable, defaulted to zero.
   */
  override fun describeContents(): Int {
    return 0
  }
}
