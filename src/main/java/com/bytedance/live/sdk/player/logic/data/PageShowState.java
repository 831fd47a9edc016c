/*
 * Keeps a process-wide, lazily created map from page names to showing flags; a page never
 * recorded, or any page before the first set call, reads as not showing.
 */
package com.bytedance.live.sdk.player.logic.data;

import java.util.HashMap;
import java.util.Map;

public class PageShowState {

    private static Map<String, Boolean> stateMap;

    public static boolean isPageShowing(String pageName) {
        if (stateMap == null) {
            return false;
        } else if (stateMap.get(pageName) == null) {
            return false;
        }

        return stateMap.get(pageName);
    }

    public static void setPageShowState(String pageName, boolean showingState) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        stateMap.put(pageName, showingState);
    }
}
