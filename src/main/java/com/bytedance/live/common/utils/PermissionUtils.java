/*
 * Checks a permission against the stored application context, so AppContextUtil.init must run
 * before any call.
 */
package com.bytedance.live.common.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Permission queries. */
public class PermissionUtils {
    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(AppContextUtil.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
