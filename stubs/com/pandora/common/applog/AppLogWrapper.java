// Stand-in for TTSDK's com.pandora.common.applog.AppLogWrapper (no registry serves TTSDK): AppLog is not started here, so there
// is no device id or user id, and events stay on the device (logged only).
package com.pandora.common.applog;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

public final class AppLogWrapper {
    public static String getDid() {
        return "";
    }

    public static String getUserUniqueID() {
        return "";
    }

    public static void onInternalEventV3(String event, JSONObject params, String appId, String secondAppId, String name) {
        AppLog.onEventV3(event, params);
    }
}
