// Stand-in for TTSDK's ScreenUtils (no registry serves TTSDK): the screen size in pixels.
package com.ss.ttvideoengine.utils;

import android.content.res.Resources;

public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
