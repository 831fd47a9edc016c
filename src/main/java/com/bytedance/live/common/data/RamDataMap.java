/*
 * Holds shared values by string key plus per-key listener lists; setData stores the value, then
 * calls that key's listeners in the order they were added. A stored null notifies nobody and makes
 * getData return its default. clear drops the listeners as well as the values.
 */
package com.bytedance.live.common.data;

import com.bytedance.live.common.interfaces.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A process-wide key/value store in memory; listeners hear each non-null value set under their key. */
public class RamDataMap {
    private static final RamDataMap sInstance = new RamDataMap();
    private final Map<String, Object> mData = new HashMap<>();
    private final Map<String, List<Consumer<Object>>> mListeners = new HashMap<>();

    public static RamDataMap getInstance() {
        return sInstance;
    }

    public Object getData(String key, Object defaultValue) {
        Object value = mData.get(key);
        return value != null ? value : defaultValue;
    }

    public void setData(String key, Object value) {
        mData.put(key, value);
        List<Consumer<Object>> listeners = mListeners.get(key);
        if (value != null && listeners != null) {
            // Iterates a copy, so a listener that adds another listener during dispatch does not
            // disturb this loop; the new one first hears the next set.
            for (Consumer<Object> listener : new ArrayList<>(listeners)) {
                listener.accept(value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addNonNullListener(String key, Consumer<T> listener) {
        mListeners.computeIfAbsent(key, k -> new ArrayList<>()).add((Consumer<Object>) listener);
    }

    public void clear() {
        mData.clear();
        mListeners.clear();
    }
}
