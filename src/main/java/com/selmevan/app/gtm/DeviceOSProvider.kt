/*
 * Keeps a single static string, written by setValue and read by getValue, both synchronized on
 * DeviceOSProvider's class object for Tag Manager's calls.
 */
package com.selmevan.app.gtm

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class DeviceOSProvider : CustomVariableProvider {
  override fun getValue(dataLayerVariable: MutableMap<String, Any>?): String {
    synchronized(DeviceOSProvider::class.java) { return value }
  }

  companion object {

    private var value = ""

    fun setValue(value: Any?) {
      synchronized(DeviceOSProvider::class.java) {
        DeviceOSProvider.value = value.toString()
      }
    }
  }
}
