/*
 * Singleton created when the nested Holder class is first loaded. It hands out copies of its JSON
 * config, made by serializing and re-parsing it, so callers can change a copy without touching the
 * shared object.
 */
package video.settings;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoConfig {

    private JSONObject configJson;

    private VideoConfig() {
        new CopyOnWriteArrayList<>();
    }

    public static VideoConfig getInstance() {
        return Holder.instance;
    }

    /**
     * Null means that no config is set or that the copy failed to parse.
     */
    public JSONObject getConfigCopy() {
        try {
            if (configJson != null) {
                return new JSONObject(configJson.toString());
            }
        } catch (JSONException e) {
           e.printStackTrace();
        }
        return null;
    }

    private static class Holder {
        private final static VideoConfig instance = new VideoConfig();
    }
}
