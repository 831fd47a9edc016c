/*
 * Keeps the portrait comment box's hint text and thumb-up icon url for data binding, fed from two
 * sources: room data JSON through setConfigData and the language listener through
 * onLanguageChanged. Each path notifies only its own bindable property.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import org.json.JSONObject;

import java.util.Properties;

/** The comment box of the portrait room: its hint text in the current language and the thumb-up icon of the room's comment config. */
public class PortraitCommentModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    private String mHintText;
    private String mThumbUpUrl;

    public void setConfigData(JSONObject roomData) {
        // A null room, or one without CommentConfig, keeps the previous url and fires no
        // notification.
        JSONObject commentConfig = roomData == null ? null : roomData.optJSONObject("CommentConfig");
        if (commentConfig == null) {
            return;
        }
        // optString gives an empty string, not null, when ThumbUpUrl is absent.
        mThumbUpUrl = commentConfig.optString("ThumbUpUrl");
        notifyPropertyChanged(BR.thumbUpUrl);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mHintText = properties.getProperty("comment_hint");
        notifyPropertyChanged(BR.hintText);
    }

    @Bindable
    public String getHintText() {
        return mHintText;
    }

    @Bindable
    public String getThumbUpUrl() {
        return mThumbUpUrl;
    }
}
