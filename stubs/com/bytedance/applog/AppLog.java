// Stand-in for com.bytedance.applog.AppLog (no registry serves it): events stay on the device, written to the log only.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

public final class AppLog {
    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }
}
