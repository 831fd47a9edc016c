/*
 * Static accessors, each returning one fixed host name as a constant string.
 */
package video.hosts;

public class VodHosts {
    public static String getVodHost() {
        return "vod.bytedanceapi.com";
    }

    public static String getVolcHost() {
        return "vod.volcengineapi.com";
    }

    public static String getSettingsHost() {
        return "vod-settings.volcvod.com";
    }
}
