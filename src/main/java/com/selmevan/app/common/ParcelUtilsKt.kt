package com.selmevan.app.common

import android.os.Parcel

/**
 * Read the boolean from a parcel: Booleans are not directly put in the parcel.
 * Rather an integer is read, any non-zero value meaning true.
 */
fun Parcel.readBooleanValue(): Boolean {
  // Pairs with writeBooleanValue. Any nonzero int reads as true, not just 1.
  return readInt() != 0
}

/**
 * Write the boolean to a parcel: Booleans are not directly put in the parcel.
 * Rather an integer is written, 1 for true and 0 for false.
 */
fun Parcel.writeBooleanValue(value: Boolean) {
  writeInt(if (value) 1 else 0)
}
