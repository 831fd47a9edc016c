/*
 * Displays the room announcement as a single line in the configured font colour. setData picks the
 * text for the current language from a '|'-separated string and decides visibility. Drawing is
 * then posted so the view's width is known. When the text is at least as wide as the view, an
 * arrow appears and a tap opens a dialog with the full text. A language change stores the new
 * index and properties and replays the last data.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.consts.LiveTheme;
import com.bytedance.live.sdk.player.dialog.CommonTextDialog;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.Properties;

import org.json.JSONObject;

public class LiveAnnouncementView extends LinearLayout implements
        LanguageManager.LanguageManagerListener {
    private Context context;
    TextView announcementTV;
    ImageView arrowIV;
    boolean isAnnouncementEnable;

    JSONObject data;
    /**
     * Last colour and text drawn by updateAnnouncement, which redraws only what differs from them.
     */
    int fontColorValue;
    String announcement;

    Properties properties;
    /**
     * Index into the '|'-separated announcement. It is set by onLanguageChanged and starts at 0.
     */
    int mCurLanguageIdx;

    public LiveAnnouncementView(Context context) {
        super(context);
        init(context);
    }

    public LiveAnnouncementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void showAnnouncementDialog(View v) {
        CommonTextDialog dialog = new CommonTextDialog(v.getContext());
        dialog.setContent(announcement);
        if (data != null) {
            // A missing ColorThemeIndex defaults to CLASSIC, which gives the dialog its light
            // theme.
            String theme = data.optString("ColorThemeIndex", LiveTheme.CLASSIC);
            dialog.setLightTheme(theme.equals(LiveTheme.CLASSIC) || theme.equals(LiveTheme.LIGHT));
        }
        if (properties != null) {
            dialog.setTitle(properties.getProperty("live_description"));
        }
        dialog.show();
    }

    private void updateAnnouncement(int fontColorValue, String announcement) {
        // modify color
        if (this.fontColorValue != fontColorValue) {
            this.fontColorValue = fontColorValue;
            announcementTV.setTextColor(fontColorValue);

            Drawable arrowDrawable = arrowIV.getDrawable();
            // Tinting the arrow needs API 21 or later, and older versions keep the original arrow
            // colour.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                arrowDrawable.setTint(fontColorValue);
            }
        }

        // set Announcement
        if (!StringUtils.equals(this.announcement, announcement)) {
            this.announcement = announcement;

            announcementTV.setText(announcement);

            // This runs from a posted task, so the width is that of the laid-out view.
            int offsetWidth = getWidth();
            int textWidth = getTextWidth(announcement);

            // Text as wide as or wider than the view gets the arrow and a tap that opens the full
            // text. Shorter text removes both.
            if (textWidth >= offsetWidth) {
                // show arrow
                arrowIV.setVisibility(View.VISIBLE);
                setOnClickListener(this::showAnnouncementDialog);
            } else {
                // hide arrow
                arrowIV.setVisibility(View.GONE);
                setOnClickListener(null);
            }
        }
    }

    private int getTextWidth(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return 0;
        }
        Paint paint = new Paint();
        // Measured at 15dp, so the comparison is only as accurate as this size matches the text
        // view's size.
        paint.setTextSize(SizeUtils.dp2px(15));
        Rect rect = new Rect();
        paint.getTextBounds(msg, 0, msg.length(), rect);
        return rect.width();//返回包围整个字符串的最小的一个Rect区域的宽度
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.tvu_view_live_announcement, this);

        announcementTV = findViewById(R.id.announcement_tv);
        announcementTV.setSelected(true);
        announcementTV.setSingleLine();

        arrowIV = findViewById(R.id.arrow_tv);
        setVisibility(View.GONE);// default gone

        // 切换图标颜色
        Drawable drawable = arrowIV.getDrawable().getConstantState().newDrawable().mutate();
        arrowIV.setImageDrawable(drawable);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE lang, int idx, Properties properties) {
        mCurLanguageIdx = idx;
        this.properties = properties;
        if (data != null) {
            // Replays the stored data so the announcement switches to the new language's slice.
            setData(data);
        }
    }

    public void setData(JSONObject data){
        this.data = data;
        String announcement = data.optString("Announcement");
        // The enabled check uses the raw text before the language split.
        isAnnouncementEnable = data.optInt("IsAnnouncementEnable") == 1
                && !StringUtils.isEmpty(announcement);
        String fontColor = data.optString("FontColor");

        // 去多语言内容
        if (!StringUtils.isEmpty(announcement)) {
            // For example, "Hello|Bonjour" gives "Bonjour" at index 1 and falls back to "Hello" at
            // index 2.
            String[] arrays = announcement.split("\\|");
            announcement = mCurLanguageIdx < arrays.length
                    ? arrays[mCurLanguageIdx] : arrays[0];
        }

        if (StringUtils.isEmpty(fontColor)) {
            fontColor = "#FFFFFF";
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int fontColorValue = Color.parseColor(fontColor);
        if (isAnnouncementEnable) {
            setVisibility(View.VISIBLE);

            // delay post
            String finalAnnouncement = announcement;
            // Posted so the view has been laid out and getWidth is valid when the text width is
            // compared.
            post(() -> updateAnnouncement(fontColorValue, finalAnnouncement));
        } else {
            setVisibility(View.GONE);
        }
    }

}
