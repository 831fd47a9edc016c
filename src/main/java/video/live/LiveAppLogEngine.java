/*
 * Implements the log engine by reading the device id and UUID from AppLogWrapper and passing
 * uploaded events to it, adding a second_appid field to each one first; the observer and lifecycle
 * methods do nothing, and getConfig returns null.
 */
package video.live;

import com.pandora.common.applog.AppLogWrapper;
import com.pandora.common.applog.IAppLogEngine;
import com.pandora.common.applog.IApplogObserver;

import org.json.JSONException;
import org.json.JSONObject;

import video.core.VideoBase;

public class LiveAppLogEngine implements IAppLogEngine {

    @Override
    public void addDataObserver(IApplogObserver observer) {

    }

    @Override
    public VideoBase getConfig() {
        return null;
    }

    @Override
    public String getDeviceID() {
        return AppLogWrapper.getDid();
    }

    @Override
    public String getUUID() {
        return AppLogWrapper.getUserUniqueID();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onUpload(String eventName, JSONObject object) {
        reportEvent(eventName, object);
    }

    private void reportEvent(String eventName, JSONObject object) {
        try {
            // put changes the caller's JSONObject, so the added field remains after the call; a
            // JSONException skips the send and only prints its trace.
            object.put("second_appid", "YOUR_APP_ID");
            AppLogWrapper.onInternalEventV3(eventName, object, "YOUR_APP_ID", "YOUR_APP_ID", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
