// Stand-in for TTSDK's DeviceUtil (no registry serves TTSDK): the device model.
package com.ss.ttvideoengine.utils;

import android.os.Build;

public class DeviceUtil {
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
