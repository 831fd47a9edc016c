/*
 * Configures the video engine and the live manager with app-identity maps, then sends tracking
 * events through AppLog's onEventV3.
 */
package com.bytedance.live.sdk.log;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.live.sdk.player.CustomSettings;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.HashMap;
import java.util.Map;

import com.ss.videoarch.liveplayer.VideoLiveManager;

import org.json.JSONObject;

public class LoggerImpl {
    private static final String CHINA_APP_ID = "CHINA_APP_ID_PLACEHOLDER";
    private static final String OVERSEA_APP_ID = "OVERSEA_APP_ID_PLACEHOLDER";
    /**
     * Video engine and VideoLiveManager each get their own map from a separate initLog call.
     * TTVideoEngine.initAppLog runs after both have the app info.
     */
    public LoggerImpl(Context applicationContext) {
        TTVideoEngine.setAppInfo(applicationContext, initLog());
        VideoLiveManager.setAppInfo(applicationContext, initLog());
        TTVideoEngine.initAppLog();
    }

    private Map<String, Object> initLog() {
        Map<String, Object> logParams = new HashMap<>();
        // Region and app id follow the same isOverseaLiveRoom check: true gives OVERSEA_APP_ID
        // with singapore, false gives CHINA_APP_ID with china.
        String appId = CustomSettings.Holder.mSettings.isOverseaLiveRoom() ? OVERSEA_APP_ID : CHINA_APP_ID;
        String region = CustomSettings.Holder.mSettings.isOverseaLiveRoom() ? "singapore" : "china";
        // Name, channel and version are fixed; only appid and region vary between calls.
        logParams.put("appname", "示例应用");
        logParams.put("appid", appId);
        logParams.put("appchannel", "live-sdk-pull");
        logParams.put("appversion", "1.0.0");
        logParams.put("region", region);
        return logParams;
    }

    public static void onEvent(String event, JSONObject json) {
        AppLog.onEventV3(event, json);
    }

    /**
     * Sends without parameters; Logger's one-argument onEvent does not reach it, going through the
     * two-argument form with null instead.
     */
    public static void onEvent(String event) {
        AppLog.onEventV3(event);
    }
}
