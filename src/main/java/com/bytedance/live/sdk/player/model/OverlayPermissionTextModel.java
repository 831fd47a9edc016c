/*
 * Holds the four texts of the overlay permission dialog for data binding and refreshes them
 * whenever the language listener fires. Each language change reads four keys from the given
 * Properties and notifies all bindings at once, so every getter returns null until the first
 * callback arrives.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.Properties;

/** The texts of the overlay permission dialog, in the room's current language. */
public class OverlayPermissionTextModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    private String mOpenOverlayPermission;
    private String mOpenOverlayPermissionTips;
    private String mOpenOverlayNow;
    private String mNoUseOverlay;

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE curLanguage, int languageIdx, Properties curProperties) {
        // Properties.getProperty gives null for a key missing from the language table, and that
        // null is stored as is.
        mOpenOverlayPermission = curProperties.getProperty("open_overlay_permission");
        mOpenOverlayPermissionTips = curProperties.getProperty("open_overlay_permission_tips");
        mOpenOverlayNow = curProperties.getProperty("open_overlay_now");
        mNoUseOverlay = curProperties.getProperty("no_use_overlay");
        // BR._all makes every bound getter re-read, which covers all four texts in one
        // notification.
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public String getOpenOverlayPermission() {
        return mOpenOverlayPermission;
    }

    @Bindable
    public String getOpenOverlayPermissionTips() {
        return mOpenOverlayPermissionTips;
    }

    @Bindable
    public String getOpenOverlayNow() {
        return mOpenOverlayNow;
    }

    @Bindable
    public String getNoUseOverlay() {
        return mNoUseOverlay;
    }
}
