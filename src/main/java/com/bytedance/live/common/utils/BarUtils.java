/*
 * Reads the navigation bar's height from the system dimension resource and its visibility from the
 * children of the window's decor view.
 */
package com.bytedance.live.common.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Navigation bar queries. */
public class BarUtils {
    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // An id of 0 means the resource is not defined, so the height is 0.
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isNavBarVisible(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        for (int i = 0; i < decorView.getChildCount(); i++) {
            View child = decorView.getChildAt(i);
            if (child.getId() == android.R.id.navigationBarBackground) {
                return child.getVisibility() == View.VISIBLE;
            }
        }
        // No direct child of the decor view carries the navigation bar background id.
        return false;
    }
}
