/*
 * Static entry point for tracking: init builds one LoggerImpl per process and ignores later calls,
 * while onEvent calls LoggerImpl's static method directly, so events reach AppLog even before
 * init.
 */
package com.bytedance.live.sdk.log;

import android.content.Context;

import org.json.JSONObject;

public class Logger {

    private static volatile LoggerImpl instance;

    public static synchronized void init(Context applicationContext)  {
        if (instance != null) return;

        instance = new LoggerImpl(applicationContext);
    }

    public static void onEvent(String eventName, JSONObject json) {
        LoggerImpl.onEvent(eventName, json);
    }

    public static void onEvent(String event) {
        onEvent(event,null);
    }

}
