// Stand-in for the Tag Manager runtime of play-services-tagmanager (no registry serves it). Like the real one it reads the
// app's container from assets/containers/*.json and runs it on each analytics event: a tag whose event and conditions match
// the event's values (the data layer; a list in "if" takes any of its values) is a CustomTagProvider class, called with its
// parameters; a parameter naming a CustomVariableProvider class takes that provider's value for the data layer, one naming
// a data-layer key takes its value, any other is a constant.
// File form: {"tags":[{"event":"e","if":{"key":"value" or ["v1","v2"]},"class":"C","params":{"name":"value"}}]}.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public final class Container {
    private static JSONArray tags;

    public static synchronized void push(String event, Bundle values) {
        Map<String, Object> dataLayer = new HashMap<>();
        if (values != null) for (String key : values.keySet()) dataLayer.put(key, values.get(key));
        try {
            for (int i = 0; i < tags().length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                if (!event.equals(tag.optString("event")) || !matches(tag.optJSONObject("if"), dataLayer)) continue;
                Map<String, Object> params = new HashMap<>();
                JSONObject names = tag.optJSONObject("params");
                for (Iterator<String> it = names == null ? null : names.keys(); it != null && it.hasNext(); ) {
                    String name = it.next();
                    params.put(name, resolve(names.getString(name), dataLayer));
                }
                ((CustomTagProvider) Class.forName(tag.getString("class")).newInstance()).execute(params);
            }
        } catch (Exception e) {
            Log.w("GoogleTagManager", "container: " + e);
        }
    }

    private static boolean matches(JSONObject conditions, Map<String, Object> dataLayer) {
        if (conditions == null) return true;
        for (Iterator<String> it = conditions.keys(); it.hasNext(); ) {
            String key = it.next();
            Object wanted = conditions.opt(key);
            String value = String.valueOf(dataLayer.get(key));
            if (wanted instanceof JSONArray ? !wanted.toString().contains(JSONObject.quote(value)) : !String.valueOf(wanted).equals(value)) return false;
        }
        return true;
    }

    private static Object resolve(String value, Map<String, Object> dataLayer) throws Exception {
        if (dataLayer.containsKey(value)) return dataLayer.get(value);
        try {
            Object provider = Class.forName(value).newInstance();
            if (provider instanceof CustomVariableProvider) return ((CustomVariableProvider) provider).getValue(dataLayer);
        } catch (ClassNotFoundException e) {
            // a constant
        }
        return value;
    }

    private static JSONArray tags() throws Exception {
        if (tags != null) return tags;
        tags = new JSONArray();
        Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        String[] files = context == null ? null : context.getAssets().list("containers");
        for (String file : files == null ? new String[0] : files) {
            try (InputStream in = context.getAssets().open("containers/" + file)) {
                JSONArray more = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("tags");
                for (int i = 0; i < more.length(); i++) tags.put(more.get(i));
            }
        }
        return tags;
    }
}
