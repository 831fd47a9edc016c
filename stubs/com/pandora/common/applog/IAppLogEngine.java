// Stand-in for TTSDK's com.pandora.common.applog.IAppLogEngine (no registry serves TTSDK): the AppLog engine the app implements.
package com.pandora.common.applog;

import org.json.JSONObject;

public interface IAppLogEngine {
    void addDataObserver(IApplogObserver observer);

    Object getConfig();

    String getDeviceID();

    String getUUID();

    void onResume();

    void onPause();

    void onUpload(String eventName, JSONObject object);
}
