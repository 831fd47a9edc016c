/*
 * Keeps a lazily created singleton, made under a lock on the class, next to a static log engine
 * reference; the static device id, UUID and app key accessors go through the singleton's config
 * field.
 */
package video.applog;

import com.pandora.common.applog.IAppLogEngine;

import video.applog.config.ConfigSource;

public class AppLogProvider {
    private static AppLogProvider instance;
    private static IAppLogEngine engine;
    private ConfigSource config;

    private AppLogProvider() {
    }

    public static AppLogProvider getInstance() {
        synchronized (AppLogProvider.class) {
            if (instance == null) {
                instance=new AppLogProvider();
            }
        }
        return instance;
    }

    public static String getDeviceId() {
        getInstance().config.getDeviceId();
        throw null;
    }

    /**
     * LivePlayerBuilder falls back to its own engine when this is null.
     */
    public static IAppLogEngine getEngine() {
        return engine;
    }

    public static String getUuid() {
        getInstance().config.getUuid();
        throw null;
    }

    public static String getAppKey() {
        getInstance().config.getAppKey();
        throw null;
    }

}
