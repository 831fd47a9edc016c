package com.bytedance.live.sdk.player.listener;

import android.app.Activity;

import com.bytedance.live.common.interfaces.Consumer;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.List;

/** Lets the host app show its own language picker; it hands the chosen language to the callback. */
public interface LanguageListener {
    void onSelectLanguage(Activity activity, List<?> languages, LanguageManager.LANGUAGE current,
                          Consumer<LanguageManager.LANGUAGE> callback);
}
