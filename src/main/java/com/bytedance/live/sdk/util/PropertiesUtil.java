package com.bytedance.live.sdk.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/** Loads the texts of one language from the asset NAME.properties; empty when absent. */
public class PropertiesUtil {
    public static Properties loadProperties(Context context, String name) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(name + ".properties")) {
            properties.load(in);
        } catch (Exception ignored) {
        }
        return properties;
    }
}
