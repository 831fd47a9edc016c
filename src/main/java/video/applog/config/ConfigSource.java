/*
 * Declares accessors for a device id, a UUID and an app key.
 */
package video.applog.config;

public class ConfigSource {
    public String getDeviceId() {
        throw null;
    }

    public String getUuid() {
        throw null;
    }

    public String getAppKey() {
        throw null;
    }
}
