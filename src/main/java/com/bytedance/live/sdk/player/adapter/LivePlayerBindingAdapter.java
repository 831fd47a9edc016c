/*
 * Data-binding adapters that turn player state into view changes. The binding framework matches
 * each public static method to the XML attributes in its annotation and calls it again whenever a
 * bound value changes. Many adapters toggle visibility from the play status, the vid and enable
 * flags. Others pick icons, texts and colors, letting non-null or nonzero values from the shared
 * CustomSettings instance override built-in resources, and choosing multi-language texts from
 * '|'-separated strings by a language index.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.view.CountDownTextView;
import com.bytedance.live.sdk.player.view.TVUAspectRatioCardView;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Locale;

/**
 * 注意，只能定义公有的静态方法，否则会找不到。
 */
public class LivePlayerBindingAdapter {

    /**
     * Visibility is set before the null check, so a null status shows the view but leaves its
     * background and text unchanged. For FORE_SHOW and END it applies the tip background and the
     * matching string resource. Other visible statuses get the background but keep their previous
     * text.
     */
    @BindingAdapter("status")
    public static void setStatus(TextView textView, PlayStatus status){
        textView.setVisibility((status == PlayStatus.LIVE || status == PlayStatus.PLAYBACK) ? View.GONE : View.VISIBLE);
        Resources resources = textView.getContext().getResources();
        if (status == null) {
            return;
        }
        textView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.tvu_fore_show_tip_logo, null));
        switch (status) {
            case FORE_SHOW:
                textView.setText(resources.getString(R.string.tvu_fore_show_tag));
                break;
            case END:
                textView.setText(resources.getString(R.string.tvu_end_tag));
                break;
            default:
        }
    }

    /**
     * Uses the same visibility rule as the single-attribute variant, but the texts come from bound
     * strings. A null status returns before anything is touched, so the view keeps its current
     * visibility. Statuses other than FORE_SHOW and END leave the text as it was.
     */
    @BindingAdapter({"end", "preview", "status"})
    public static void setStatus(TextView textView, String end, String preview, PlayStatus status){
        if (status == null) {
            return;
        }
        textView.setVisibility((status == PlayStatus.LIVE || status == PlayStatus.PLAYBACK) ? View.GONE : View.VISIBLE);
        switch (status) {
            case FORE_SHOW:
                textView.setText(preview);
                break;
            case END:
                textView.setText(end);
                break;
            default:
        }
    }

    /**
     * Maps false to GONE rather than INVISIBLE, so the hidden view gives up its layout space.
     */
    @BindingAdapter("viewVisible")
    public static void viewVisible(View view, Boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * In full screen the icon offers the way back to the small screen, and vice versa. A custom
     * drawable from the shared settings wins over the packaged mipmap whenever it is non-null.
     */
    @BindingAdapter("isFullScreen")
    public static void setFullScreenIcon(ImageView imageView, boolean fullScreen) {
        if (fullScreen) {
            if (CustomSettings.Holder.mSettings.getSmallScreenIcon() != null) {
                imageView.setImageDrawable(CustomSettings.Holder.mSettings.getSmallScreenIcon());
            } else {
                imageView.setImageResource(R.mipmap.tvu_small_screen_btn);
            }
        } else {
            if (CustomSettings.Holder.mSettings.getFullScreenIcon() != null) {
                imageView.setImageDrawable(CustomSettings.Holder.mSettings.getFullScreenIcon());
            } else {
                imageView.setImageResource(R.mipmap.tvu_full_screen_btn);
            }
        }

    }

    /**
     * An empty or null url hides the view. A non-empty url loads the image but does not touch
     * visibility, so a view hidden by an earlier empty url stays hidden; visibilityImageUrl is the
     * variant that shows it again.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            UIUtil.loadImage(imageView, url);
        }
    }

    /**
     * Like imageUrl, but it also sets VISIBLE after starting the load, so the view can return
     * after an empty url hid it.
     */
    @BindingAdapter("visibilityImageUrl")
    public static void setVisibilityImageUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            UIUtil.loadImage(imageView, url);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the start icon while playing and the pause icon otherwise. Each is replaced by the
     * settings drawable when that is non-null.
     */
    @BindingAdapter("isPlaying")
    public static void setVideoPlayingIcon(ImageView imageView, boolean isPlaying) {
        if (isPlaying) {
            if (CustomSettings.Holder.mSettings.getPlayerStartIcon() != null) {
                imageView.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerStartIcon());
            } else {
                imageView.setImageResource(R.mipmap.tvu_contiune_play_icon);
            }
        } else {
            if (CustomSettings.Holder.mSettings.getPlayerPauseIcon() != null) {
                imageView.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerPauseIcon());
            } else {
                imageView.setImageResource(R.mipmap.tvu_play_video_icon);
            }
        }
    }

    /**
     * The center icon shows only when playback is not running and the feature is enabled; the
     * other three combinations hide it.
     */
    @BindingAdapter({"enableShowPlayIcon", "isPlaying"})
    public static void centerPauseVisibility(ImageView imageView, boolean enableShowPlayIcon, boolean isPlaying) {
        if (!isPlaying && enableShowPlayIcon) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The whole bar shows only for LIVE. Its refresh_icon child shows when the room is live and
     * this bar's side, isRightButton, equals the configured side, setRight. For example, LIVE with
     * true and false hides the icon but keeps the bar. The bar must contain that id, since the
     * lookup result is used directly.
     */
    @BindingAdapter({"roomStatus", "isRightButton", "setRight"})
    public static void SimpleBarLiveRefresh(View barView , PlayStatus roomStatus, boolean isRightButton, boolean setRight) {
        boolean showRefreshView = roomStatus == PlayStatus.LIVE;
        barView.setVisibility(showRefreshView ? View.VISIBLE : View.GONE);
        showRefreshView = showRefreshView && (isRightButton == setRight);
        ImageView refreshIcon = barView.findViewById(R.id.refresh_icon);
        refreshIcon.setVisibility(showRefreshView ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the same rule as SimpleBarLiveRefresh directly to the icon, leaving any surrounding
     * bar alone. For example, LIVE with both flags true shows it, and any non-LIVE status hides
     * it.
     */
    @BindingAdapter({"isRightButton", "roomStatus", "setRight"})
    public static void liveRefreshPosition(ImageView refreshIcon, boolean isRightButton, PlayStatus roomStatus, boolean setRight) {
        boolean showRefreshView = roomStatus == PlayStatus.LIVE;
        showRefreshView = showRefreshView && (isRightButton == setRight);
        refreshIcon.setVisibility(showRefreshView ? View.VISIBLE : View.GONE);
    }

    /**
     * Expects the layout to have MarginLayoutParams from its parent and to contain the
     * live_player_card_view card.
     */
    @BindingAdapter("fusionPlayerFullScreen")
    public static void fusionPlayerFullScreen(FrameLayout layout, boolean fullScreen) {
        ViewGroup.MarginLayoutParams centerLayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        TVUAspectRatioCardView cardView = layout.findViewById(R.id.live_player_card_view);
        if (fullScreen) {
            // The original margins and padding are saved only when no tag exists yet. Repeated
            // full-screen calls therefore can't overwrite them with the zeroed values. The tag is
            // state shared with the restore branch below, which casts it back to the same Pair
            // type.
            if (layout.getTag() == null) {
                int[] margins = new int[]{centerLayoutParams.leftMargin, centerLayoutParams.topMargin, centerLayoutParams.rightMargin
                        , centerLayoutParams.bottomMargin};
                int[] paddings = new int[]{layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom()};
                layout.setTag(new Pair<>(margins, paddings));
            }
            // Full screen fills the card and clears the left and right margins and all padding.
            // Top and bottom margins stay as they are, and height -1 is MATCH_PARENT.
            cardView.setResizeMode(TVUAspectRatioCardView.RESIZE_MODE_FILL);
            centerLayoutParams.rightMargin = 0;
            centerLayoutParams.leftMargin = 0;
            centerLayoutParams.height = -1;
            layout.setPadding(0, 0, 0, 0);
        } else {
            // Restores all four saved margins and paddings but keeps the tag, so the next
            // full-screen call reuses the first saved values. Without a tag, only the height and
            // the resize mode change.
            if (layout.getTag() != null) {
                Pair<int[], int[]> tagValue = (Pair<int[], int[]>) layout.getTag();
                int[] margins = tagValue.first;
                int[] paddings = tagValue.second;
                centerLayoutParams.leftMargin = margins[0];
                centerLayoutParams.topMargin = margins[1];
                centerLayoutParams.rightMargin = margins[2];
                centerLayoutParams.bottomMargin = margins[3];
                layout.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
            }
            // -2 is WRAP_CONTENT.
            centerLayoutParams.height = -2;
            cardView.setResizeMode(TVUAspectRatioCardView.RESIZE_MODE_FIXED_WIDTH);
        }
        // Setting the params again requests a new layout, so the fields changed in place take
        // effect.
        layout.setLayoutParams(centerLayoutParams);
    }

    /**
     * Lets the layout bind a listener object to the seek bar's change events.
     */
    @BindingAdapter("seekBarListener")
    public static void seekBarListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Assumes the thumb is a LayerDrawable with an outline layer, and that the progress drawable
     * is a LayerDrawable whose layer at index 1 is a ClipDrawable; any other drawable makes the
     * casts throw. A color of zero means no theme, and the built-in -13405953 is used instead.
     */
    @BindingAdapter("playerThemeColor")
    public static void playerThemeColor(SeekBar seekBar, int playerThemeColor) {
        int version = Build.VERSION.SDK_INT;
        Drawable thumbDrawable = seekBar.getThumb();
        LayerDrawable thumbDrawable1 = (LayerDrawable) thumbDrawable;
        GradientDrawable seekThumb = (GradientDrawable) thumbDrawable1.findDrawableByLayerId(R.id.outline);

        Drawable progressDrawable = seekBar.getProgressDrawable();
        LayerDrawable progressLayersDrawable = (LayerDrawable) progressDrawable;
        ClipDrawable seekProgressClipDrawable = (ClipDrawable)progressLayersDrawable.getDrawable(1);
        if (playerThemeColor != 0){
            if(seekThumb != null){
                // Subtracting Integer.MIN_VALUE wraps around and flips the top bit of the ARGB
                // value, which is the high bit of alpha. For example, 0xFF2266FF becomes
                // 0x7F2266FF, so for an opaque color the thumb outline is drawn at about half
                // opacity.
                seekThumb.setColor(playerThemeColor - Integer.MIN_VALUE);
            }
            // From API 23 the clipped drawable is recolored directly as a GradientDrawable. Older
            // versions tint it with an SRC_IN color filter instead.
            if(version >= Build.VERSION_CODES.M){
                ((GradientDrawable)seekProgressClipDrawable.getDrawable()).setColor(playerThemeColor);
            }else{
                seekProgressClipDrawable.setColorFilter(playerThemeColor, android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }else{
            if(seekThumb != null){
                // With no theme, the thumb and the progress get the same built-in color, without
                // the top-bit change used in the themed branch.
                seekThumb.setColor(-13405953);
            }
            if(version >= Build.VERSION_CODES.M){
                ((GradientDrawable)seekProgressClipDrawable.getDrawable()).setColor(-13405953);
            }else{
                seekProgressClipDrawable.setColorFilter(-13405953, android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * The countdown shows only when vid is empty, the status is FORE_SHOW and countdowns are
     * enabled, and liveStartTime becomes its deadline. Any other combination stops the count as
     * well as hiding the view.
     */
    @BindingAdapter({"vid", "status", "countDownEnable", "liveStartTime", "countDownUnits"})
    public static void countDownText(CountDownTextView textView, String vid, PlayStatus status,
                                     boolean countDownEnable, long liveStartTime, String units) {

        boolean showCountDown = TextUtils.isEmpty(vid) && status == PlayStatus.FORE_SHOW &&
                countDownEnable;
        if (showCountDown) {
            textView.setDeadLineTime(liveStartTime);
            textView.setUnits(units);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.stopCountTime();
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors the countdown condition but requires countdowns to be disabled. For an empty vid in
     * FORE_SHOW, at most one of prompt and countdown is therefore visible; with both flags true,
     * only the countdown shows.
     */
    @BindingAdapter({"vid", "status", "previewPromptEnable", "countDownEnable"})
    public static void previewPromptVisibility(TextView textView, String vid, PlayStatus status,
                                               boolean previewPromptEnable, boolean countDownEnable) {
        boolean showPreviewPrompt = TextUtils.isEmpty(vid) && status == PlayStatus.FORE_SHOW &&
                previewPromptEnable && !countDownEnable;
        textView.setVisibility(showPreviewPrompt ? View.VISIBLE : View.GONE);
    }

    /**
     * Truncates the name with a trailing ellipsis to fit 240 dp, measured with the view's own
     * paint, so the cut depends on the current text size. A null name leaves the previous text.
     */
    @BindingAdapter("roomName")
    public static void roomName(TextView textView, String roomName) {
        if (roomName == null) {
            return;
        }
        textView.setText(TextUtils.ellipsize(roomName, textView.getPaint(), UIUtil.dip2px(textView.getContext(), 240),
                TextUtils.TruncateAt.END));
    }

    /**
     * Selecting the view is what lets a TextView's marquee scroll, if the layout configures one.
     * Disabling hides the view but leaves it selected.
     */
    @BindingAdapter("announcementEnable")
    public static void announcementEnable(TextView textView, boolean enable) {
        textView.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            textView.setSelected(true);
        }
    }

    /**
     * Visible only when a vid is present and the status is FORE_SHOW or PLAYBACK. LIVE, END, a
     * null status or an empty vid hide it.
     */
    @BindingAdapter({"vid", "status"})
    public static void videoSettingVisibility(TextView textView, String vid, PlayStatus status) {
        boolean isVideoVisible = !TextUtils.isEmpty(vid) && (status == PlayStatus.FORE_SHOW || status == PlayStatus.PLAYBACK);
        textView.setVisibility(isVideoVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty unit leaves the text untouched, and counts up to and including 10000 are shown as
     * plain integers. Larger counts are divided by 10000, or by 1000 when the unit is exactly "k",
     * and printed with one decimal followed by the unit. For example, 12345 gives "12.3k" with "k"
     * and "1.2u" with unit u.
     */
    @BindingAdapter({"formatNum", "peopleCountUnit"})
    public static void formatNum(TextView textView, int formatNum, String peopleCountUnit) {

        if (TextUtils.isEmpty(peopleCountUnit)) {
            return;
        }

        if (formatNum > 10000) {
            float value = formatNum / 10000.f;
            if ("k".equals(peopleCountUnit)) {
                value = formatNum / 1000.f;
            }

            // Locale.CHINESE fixes the decimal separator as a dot, whatever the device locale.
            String str = String.format(Locale.CHINESE, "%.1f" + peopleCountUnit, value);
            textView.setText(str);
        } else {
            textView.setText(String.valueOf(formatNum));
        }
    }

    /**
     * Hidden whenever the count is disabled or the static FloatManager.sIsFloating flag is set.
     * Otherwise, in full screen it hides when the video has ended or the control bar is showing,
     * and outside full screen it is always visible.
     */
    @BindingAdapter({"peopleCountEnable", "isFullScreen", "controlBarVisible","videoEnd"})
    public static void peopleCountVisible(View peopleBar, boolean peopleCountEnable,
                                          boolean isFullScreen, boolean controlBarVisible,boolean videoEnd) {
        if(peopleCountEnable && !FloatManager.sIsFloating){
            if(videoEnd && isFullScreen){
                peopleBar.setVisibility(View.GONE);
                return;
            }
            if (isFullScreen && controlBarVisible){
                peopleBar.setVisibility(View.GONE);
            }else{
                peopleBar.setVisibility(View.VISIBLE);
            }
        }else{
            peopleBar.setVisibility(View.GONE);
        }
    }

    /**
     * A null drawable keeps whatever image the layout already set.
     */
    @BindingAdapter({"customLoadingIcon"})
    public static void customLoadingIcon(ImageView imageView, Drawable loadingIcon) {
        if (loadingIcon != null) {
            imageView.setImageDrawable(loadingIcon);
        }
    }

    /**
     * Zero means no custom color, so the layout's own text color stays.
     */
    @BindingAdapter({"customColor"})
    public static void customColor(TextView textView, int customColor) {
        if (customColor != 0) {
            textView.setTextColor(customColor);
        }
    }

    /**
     * languageIdx is first resolved through the settings. On a network error, a non-null settings
     * text replaces netErrorText; a value containing '|' is split and the entry at the resolved
     * index shown, so "A|B" with index 1 shows "B". Otherwise the text changes only if the
     * settings enable the non-WiFi toast, and an index past the end then shows the whole unsplit
     * string. A zero color selects white.
     */
    @BindingAdapter({"isNetError", "netErrorText", "nonWifiText", "languageIdx", "netErrorTextColor", "nonWifiTextColor"})
    public static void netWorkChangeText(TextView textView, boolean isNetError, String noNetText, String toastText,
                                         int languageIdx, int netErrorTextColor, int nonWifiTextColor) {
        languageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        if (isNetError) {
            if (CustomSettings.Holder.mSettings.getNetErrorText() != null) {
                noNetText = CustomSettings.Holder.mSettings.getNetErrorText();
            }
            String showText = noNetText;
            if (showText.split("\\|").length > 1) {
                showText = showText.split("\\|")[languageIdx];
            }
            textView.setTextColor(netErrorTextColor == 0 ? Color.WHITE : netErrorTextColor);
            textView.setText(showText);
        } else if (CustomSettings.Holder.mSettings.isShowNonWiFiToast()) {
            if (CustomSettings.Holder.mSettings.getNonWIFIText() != null) {
                toastText = CustomSettings.Holder.mSettings.getNonWIFIText();
            }
            String showText = toastText;
            String[] texts = toastText.split("\\|");
            if (texts.length > 1) {
                if (texts.length > languageIdx) {
                    showText = texts[languageIdx];
                }
            }
            textView.setTextColor(nonWifiTextColor == 0 ? Color.WHITE : nonWifiTextColor);
            textView.setText(showText);
        }
    }

    /**
     * A non-empty settings text replaces the bound one, and only then is the index resolved
     * through the settings; the bound text uses the raw index. An index beyond the entries falls
     * back to the first, so "Retry" with index 2 shows "Retry".
     */
    @BindingAdapter({"netWorkChangeBtn", "languageIdx"})
    public static void netWorkChangeBtn(TextView textView, String netErrorBtn, int languageIdx) {
        if (!TextUtils.isEmpty(CustomSettings.Holder.mSettings.getNetErrorBtn())) {
            netErrorBtn = CustomSettings.Holder.mSettings.getNetErrorBtn();
            languageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        }

        String[] texts = netErrorBtn.split("\\|");
        String text = languageIdx >= texts.length ? texts[0] : texts[languageIdx];

        textView.setText(text);
    }

    /**
     * The index resolved by the settings is used only with the custom text; the default text is
     * indexed with the raw languageIdx. An out-of-range index shows the whole unsplit string, so
     * "A|B" with index 3 shows "A|B". If both texts are null, the view is left unchanged.
     */
    @BindingAdapter({"replayTipText", "customReplayTipText", "languageIdx"})
    public static void replayTipText(TextView textView, String replayTipText, String customReplayTipText, int languageIdx) {
        int curLanguageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);

        if (customReplayTipText != null) {
            replayTipText = customReplayTipText;
            languageIdx = curLanguageIdx;
        }
        if (replayTipText != null) {
            String[] texts = replayTipText.split("\\|");
            String text = languageIdx >= texts.length ? replayTipText : texts[languageIdx];

            textView.setText(text);

        }
    }

    /**
     * A selected item gets a 1 dp stroke and text in the theme color, or in the built-in -13405953
     * when the theme color is zero. An unselected item goes back to white text on the plain
     * background.
     */
    @BindingAdapter("selected")
    public static void setSpeedSelected(TextView text, boolean selected) {
        if (selected) {
            GradientDrawable roundDrawable = (GradientDrawable) ContextCompat.getDrawable(text.getContext(), R.drawable.tvu_portrait_speed_item_selected_bg);
            if (CustomSettings.Holder.mSettings.getPlayerThemeColor() != 0) {
                text.setTextColor(CustomSettings.Holder.mSettings.getPlayerThemeColor());
                roundDrawable.setStroke((int) UIUtil.dip2px(text.getContext(), 1), CustomSettings.Holder.mSettings.getPlayerThemeColor());
            } else {
                roundDrawable.setStroke((int) UIUtil.dip2px(text.getContext(), 1), -13405953);
                text.setTextColor(-13405953);
            }
            text.setBackground(roundDrawable);
        } else {
            text.setTextColor(Color.WHITE);
            text.setBackgroundResource(R.drawable.tvu_portrait_speed_item_bg);
        }
    }

    /**
     * Picks the portrait or landscape tip background, then applies only the nonzero dimensions,
     * each read as dp. A fresh background is set on every call, so a zero radius keeps the
     * resource's own corners. mutate keeps the radius change from reaching other users of the same
     * resource.
     */
    @BindingAdapter({"horizontalPadding", "verticalPadding", "radius", "offsetCenter", "isPortraitLiveRoom"})
    public static void roomPromptSettings(TextView textView, int horizontalPadding, int verticalPadding, int radius, int offsetCenter, boolean isPortraitLiveRoom) {

        int drawableId = isPortraitLiveRoom ? R.drawable.tvu_portrait_fore_show_tip_bg : R.drawable.tvu_fore_show_tip_bg;

        textView.setBackground(ResourcesCompat.getDrawable(textView.getContext().getResources(), drawableId, null));
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        if (radius != 0 && drawable != null) {
            drawable.mutate();
            drawable.setCornerRadius(UIUtil.dip2px(textView.getContext(), radius));
        }
        // A nonzero offset centers the view in its FrameLayout parent and moves it down by that
        // many dp through the top margin.
        if (offsetCenter != 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.topMargin = (int) UIUtil.dip2px(textView.getContext(), offsetCenter);
            textView.setLayoutParams(params);
        }
        // Vertical padding is set first and keeps the horizontal values. The horizontal step then
        // reads back the new top and bottom, so both can apply in one call.
        if (verticalPadding != 0) {
            int drawablePadding = (int) UIUtil.dip2px(textView.getContext(), verticalPadding);
            textView.setPadding(textView.getPaddingLeft(), drawablePadding, textView.getPaddingRight(), drawablePadding);
        }
        if (horizontalPadding != 0) {
            int drawablePadding = (int) UIUtil.dip2px(textView.getContext(), horizontalPadding);
            textView.setPadding(drawablePadding, textView.getPaddingTop(), drawablePadding, textView.getPaddingBottom());
        }
    }

    /**
     * Moves the exit button to the end side with a 12 dp end margin and places the share button 46
     * dp from the end. Passing false changes nothing and does not undo an earlier move. Both views
     * must exist and use FrameLayout params.
     */
    @BindingAdapter("exitIconPosition")
    public static void exitIconPosition(View activityMainView, boolean adjustExitBtn){
        if(adjustExitBtn){
            ImageView exitButton = activityMainView.findViewById(R.id.exit_btn);
            FrameLayout.LayoutParams exitParams = (FrameLayout.LayoutParams) exitButton.getLayoutParams();
            exitParams.gravity = Gravity.END;
            exitParams.setMarginStart(0);
            exitParams.setMarginEnd((int) UIUtil.dip2px(activityMainView.getContext(), 12));

            ImageView shareButton = activityMainView.findViewById(R.id.share_btn);
            FrameLayout.LayoutParams shareParams = (FrameLayout.LayoutParams) shareButton.getLayoutParams();
            shareParams.setMarginEnd((int) UIUtil.dip2px(activityMainView.getContext(), 46));
            shareButton.requestLayout();
        }
    }

    /**
     * Rebuilds both rows on every call, clearing old children first, so a null array leaves both
     * rows empty. Each entry becomes a 44 dp square TextView with 8 dp side margins, labelled by
     * the model's readable form. The model must therefore be non-null whenever resolutions is.
     */
    @BindingAdapter({"resolutions", "selectedResolution", "resolutionModelListener", "resolutionModel"})
    public static void resolutionVisibility(LinearLayout layout, String[] resolutions, String selectedResolution,
                                                          SettingResolutionModel.ResolutionModelListener resolutionModelListener,
                                                          SettingResolutionModel model) {
        ViewGroup firstLineLayout = layout.findViewById(R.id.first_line_resolutions);
        ViewGroup secondLineLayout = layout.findViewById(R.id.second_line_resolutions);
        firstLineLayout.removeAllViews();
        secondLineLayout.removeAllViews();

        Context context = layout.getContext();
        if(resolutions == null){
            return;
        }
        boolean isFullLine = resolutions.length > 4;
        int i = 0;
        for(String resolutionString : resolutions){
            TextView resolutionView = new TextView(context);
            resolutionView.setText(model.readableResolutionString(resolutionString));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) UIUtil.dip2px(context, 44),
                    (int)UIUtil.dip2px(context, 44));
            params.rightMargin = params.leftMargin = (int) UIUtil.dip2px(context, 8);
            resolutionView.setLayoutParams(params);
            resolutionView.setGravity(Gravity.CENTER);
            // The entry equal to selectedResolution gets the layered selected background, with its
            // bottom_tag layer colored by the theme, or by the built-in -13405953 when the theme
            // color is zero. A null selection matches no entry.
            if(resolutionString.equals(selectedResolution)){
                int resId = R.drawable.tvu_portrait_resolution_item_selected_bg;
                LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context,resId);
                GradientDrawable tagDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bottom_tag);
                if(CustomSettings.Holder.mSettings.getPlayerThemeColor() != 0) {
                    tagDrawable.setColor(CustomSettings.Holder.mSettings.getPlayerThemeColor());
                    resolutionView.setBackground(layerDrawable);
                    resolutionView.setTextColor(CustomSettings.Holder.mSettings.getPlayerThemeColor());
                } else {
                    resolutionView.setBackgroundResource(resId);
                    tagDrawable.setColor(-13405953);
                    resolutionView.setTextColor(-13405953);
                }
            }else{
                resolutionView.setTextColor(Color.WHITE);
                resolutionView.setBackgroundResource(R.drawable.tvu_portrait_resolution_item_bg);
            }
            // A click passes the raw resolution string, not the readable label, to the listener. A
            // null listener makes clicks do nothing.
            resolutionView.setOnClickListener(v -> {
                if(resolutionModelListener != null) {
                    resolutionModelListener.OnSetSelectedResolution(resolutionString);
                }
            });
            // with more than four entries, everything after the third goes to the second line
            if(isFullLine && (i++ >= 3)){
                secondLineLayout.addView(resolutionView);
            }else{
                firstLineLayout.addView(resolutionView);
            }
        }
    }
}
