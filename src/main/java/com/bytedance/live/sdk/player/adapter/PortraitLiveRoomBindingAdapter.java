/*
 * Data-binding adapters for the portrait live-room layouts that turn bound attribute values into
 * changes to views. They cover play and exit icons, prompt and countdown visibility driven by the
 * room status, heat number formatting, colour and size overrides, and per-language text picked
 * from a "|"-separated string. Most adapters treat a zero colour or size, or a null drawable or
 * string, as "not set", and then either leave the view unchanged or use a bundled resource.
 * Several adapters also read the global CustomSettings holder directly, alongside the bound
 * values.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.view.CountDownTextView;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

public class PortraitLiveRoomBindingAdapter {

    @BindingAdapter("playerStatus")
    public static void playerStatus(ImageView view, boolean isPlay) {
        Context context = view.getContext();
        if (isPlay) {
            if (CustomSettings.Holder.mSettings.getPlayerStartIcon() != null) {
                view.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerStartIcon());
            } else {
                view.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tvu_portrait_pause));
            }
        } else {
            if (CustomSettings.Holder.mSettings.getPlayerPauseIcon() != null) {
                view.setImageDrawable(CustomSettings.Holder.mSettings.getPlayerPauseIcon());
            } else {
                view.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tvu_portrait_play));
            }
        }
    }

    @BindingAdapter("portraitExitIconPosition")
    public static void portraitExitIconPosition(View rootView, boolean exitIconPosition) {
        if (!exitIconPosition) {
            LinearLayout endPositionView = rootView.findViewById(R.id.end_position_top_bar);
            LinearLayout startPositionView = rootView.findViewById(R.id.start_position_top_bar);
            ImageView exitView = rootView.findViewById(R.id.exit_btn);
            endPositionView.removeViewAt(1);
            startPositionView.addView(exitView, 0);
        }
    }

    @BindingAdapter("portraitSeekBarListener")
    public static void portraitSeekBarListener(FusionPlayerSeekBar view, SeekBar.OnSeekBarChangeListener listener) {
        view.setOnSeekBarChangeListener(listener);
    }

    @BindingAdapter({"vid", "status", "previewPromptEnable", "previewPrompt", "endPrompt",
            "countDownEnable"})
    public static void previewPromptVisibility(TextView previewTextView, String vid, PortraitPlayerModel.LiveRoomStatus status,
                                               boolean previewPromptEnable, String previewPrompt, String endPrompt,
                                               boolean countDownEnable) {

        // An ended room always shows the end prompt, whatever the other flags say.
        if (status == PortraitPlayerModel.LiveRoomStatus.END) {
            previewTextView.setText(endPrompt);
            previewTextView.setVisibility(View.VISIBLE);
            return;
        }
        int visibility;
        // The preview prompt shows only for a not-yet-started room without a vid, with the prompt
        // enabled and no countdown. The countdown replaces the prompt when countDownEnable is
        // true.
        if (TextUtils.isEmpty(vid)
                && status == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW
                && previewPromptEnable
                && !countDownEnable) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        // The preview text is set even when the view is hidden, so it is already in place when
        // visibility changes.
        previewTextView.setText(previewPrompt);
        previewTextView.setVisibility(visibility);
    }

    @BindingAdapter("status")
    public static void setStatus(TextView textView, PortraitPlayerModel.LiveRoomStatus status) {
    }

    @BindingAdapter({"vid", "status", "countDownEnable", "liveStartTime", "countDownUnits"})
    public static void countDownText(CountDownTextView countDownTextView, String vid,
                                     PortraitPlayerModel.LiveRoomStatus status, boolean countDownEnable,
                                     long liveStartTime, String countDownUnits) {
        // The same conditions as the countdown case of previewPromptVisibility; the two adapters
        // together decide which of the two views appears.
        if (TextUtils.isEmpty(vid) && status == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW && countDownEnable) {
            countDownTextView.setDeadLineTime(liveStartTime);
            countDownTextView.setUnits(countDownUnits);
            countDownTextView.setVisibility(View.VISIBLE);
        } else {
            // Hiding also stops the timer, so a hidden countdown no longer keeps ticking.
            countDownTextView.stopCountTime();
            countDownTextView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"liveRoomHeat", "peopleCountUnit"})
    public static void liveRoomHeat(TextView textView, int heat, String countUnit) {
        // With no unit, the text is left unchanged, even for small values.
        if (TextUtils.isEmpty(countUnit)) {
            return;
        }
        // Values up to and including 10000 are shown in full. Above that, the unit "k" divides by
        // 1000 and any other unit divides by 10000. For example, 12345 with "k" gives "12.3k", and
        // with another unit U it gives "1.2U". String.format uses the default locale, so the
        // decimal mark may be a comma.
        if (heat > 10000) {
            float res = heat * 1.0f / ("k".equals(countUnit) ? 1000 : 10000);
            textView.setText(String.format("%.1f" + countUnit, res));
        } else {
            textView.setText(String.valueOf(heat));
        }
    }


    @BindingAdapter("imageTextItemContent")
    public static void imageTextItemContent(TextView contentView, String content) {
        // For empty content, nothing is set, so the view keeps its previous text.
        if (!TextUtils.isEmpty(content)) {
            SpannableString parsedString = EmojiManager.getInstance().parseEmoJi(contentView.getContext(), content);
            PatternUtil.urlMatch(parsedString, contentView);
            contentView.setText(parsedString);
        }
    }

    @BindingAdapter("imageTextBackGroundColor")
    public static void imageTextBackGroundColor(View view, int itemBackgroundColor) {
        // The background must be a LayerDrawable, or the cast throws. SRC_OVER paints the colour
        // on top of all layers.
        if (itemBackgroundColor != 0) {
            ((LayerDrawable) view.getBackground()).setColorFilter(itemBackgroundColor, PorterDuff.Mode.SRC_OVER);
        }
    }

    @BindingAdapter("controlBarTimeColor")
    public static void controlBarTimeColor(TextView timeTextView, int color) {
        if (color != 0) {
            timeTextView.setTextColor(color);
        }
    }

    @BindingAdapter("languageSelected")
    public static void languageSelected(TextView languageItem, boolean isSelected) {
        languageItem.setTextColor(isSelected ? 0xFF3370FF : 0xFF1D2129);
    }

    @BindingAdapter("progressBarColor")
    public static void progressBarColor(SeekBar progressBar, int progressBarColor) {
        // A colour of 0 falls back to the built-in progress colour.
        if (progressBarColor == 0) {
            progressBarColor = 0xFF2C6EFC;
        }
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        // Layer index 1 of the progress drawable is taken to be the ClipDrawable that draws the
        // filled part.
        ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
        // ClipDrawable.getDrawable exists only from API 23. Older devices tint the clip with
        // SRC_IN, which keeps its shape and replaces its colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((GradientDrawable) clipDrawable.getDrawable()).setColor(progressBarColor);
        } else {
            clipDrawable.setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @BindingAdapter("speedText")
    public static void speedText(TextView speedTextView, String speed) {
        if (speed != null && !TextUtils.isEmpty(speed)) {
            // Any casing of "speed" becomes "Speed"; every other label is shown as given.
            // toLowerCase uses the default locale.
            speedTextView.setText(speed.toLowerCase().equals("speed") ? "Speed" : speed);
        }
    }

    @BindingAdapter("PortraitSpeedSelected")
    public static void portraitSpeedSelected(TextView speedTextView, boolean selected) {
        if (selected) {
            int themeColor = CustomSettings.Holder.mSettings.getPlayerThemeColor();
            GradientDrawable drawable = (GradientDrawable)
                    ContextCompat.getDrawable(speedTextView.getContext(), R.drawable.tvu_speed_selected_option_bg);
            if (themeColor != 0) {
                // Subtracting 0x85000000 lowers only the alpha byte, giving a translucent tint of
                // the theme colour. For example, 0xFF3370FF becomes 0x7A3370FF.
                drawable.setColor(themeColor - 0x85000000);
                speedTextView.setTextColor(themeColor);
            } else {
                drawable.setColor(0x153370FF);
                speedTextView.setTextColor(0xFF3370FF);
            }
            speedTextView.setBackground(drawable);
        } else {
            GradientDrawable drawable = (GradientDrawable)
                    ContextCompat.getDrawable(speedTextView.getContext(), R.drawable.tvu_speed_option_bg);
            speedTextView.setTextColor(0xFF000000);
            speedTextView.setBackground(drawable);
        }
    }


    @BindingAdapter("customBgColor")
    public static void customBgColor(View view, int bgColor) {
        if (bgColor != 0) {
            // CardView is checked first because it draws its own card background, so
            // setBackgroundColor would not give the card colour.
            if (view instanceof CardView) {
                ((CardView) view).setCardBackgroundColor(bgColor);
            } else {
                view.setBackgroundColor(bgColor);
            }
        }
    }

    @BindingAdapter("customExitIcon")
    public static void customExitIcon(ImageView view, Drawable drawable) {
        // A null drawable restores the bundled exit icon, so a custom icon set earlier can be
        // cleared.
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.mipmap.tvu_portrait_exit_btn));
        }
    }

    @BindingAdapter("customHeatIcon")
    public static void customHeatIcon(ImageView view, Drawable drawable) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.tvu_people_count_icon));
        }
    }

    @BindingAdapter("portraitImageUrl")
    public static void portraitImageUrl(ImageView imageView, String url) {
        // The view is hidden when there is no URL, so no empty image space remains.
        if (url != null && !TextUtils.isEmpty(url)) {
            UIUtil.loadImage(imageView, url);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("portraitImageDrawable")
    public static void portraitImageDrawable(ImageView imageView, Drawable drawable) {
        // A null drawable leaves the current image in place.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("customAccountSize")
    public static void customAccountSize(CardView accountCardView, int accountSize) {
        // The size is converted from dp to pixels, and half of it is used as the radius on both
        // cards to make a circle. For example, 40 dp at density 2 gives 80 px with a radius of 40.
        if (accountSize > 0) {
            int size = (int) UIUtil.dip2px(accountCardView.getContext(), accountSize);
            float corner = size / 2F;
            accountCardView.setRadius(corner);
            CardView icon = accountCardView.findViewById(R.id.account_child_cv);
            icon.setRadius(corner);
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            icon.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter({"customText", "defaultText", "languageIdx"})
    public static void customTextWithLanguage(TextView textView,
                                              String customText, String defaultText,
                                              int languageIdx) {
        Log.d("TAG", "customTextWithLanguage: " + customText);
        // A null or whitespace-only custom text falls back to the default text.
        if (customText == null || customText.trim().equals("")) {
            textView.setText(defaultText);
            return;
        }
        // The "|" is escaped because split takes a regex. For example, "Hi|Hola" with resolved
        // index 1 shows "Hola". With a single entry, or an index beyond the last entry, the whole
        // string is shown, pipes included.
        String[] customTextList = customText.split("\\|");
        int curLanguageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        String tempString;
        if (customTextList.length <= 1 || curLanguageIdx >= customTextList.length) {
            tempString = customText;
        } else {
            tempString = customTextList[curLanguageIdx];
        }
        textView.setText(tempString);
    }

    @BindingAdapter({"pageCenterAdRadius","pageCenterAdWidth","pageCenterAdHeight"})
    public static void customPageCenterCorner(CardView pageCenterCardView, int pageCenterAdRadius, int pageCenterAdWidth, int pageCenterAdHeight) {
        // Only the card corner is skipped when the radius is zero; the exit button margins below
        // still apply.
        if (pageCenterAdRadius != 0) {
            pageCenterCardView.setRadius(UIUtil.dip2px(pageCenterCardView.getContext(), pageCenterAdRadius));
        }
        View exitBtnContainer = pageCenterCardView.findViewById(R.id.exit_btn_container);
        if (exitBtnContainer != null) {
            ViewGroup.MarginLayoutParams exitIconLayoutParams = (ViewGroup.MarginLayoutParams) exitBtnContainer.getLayoutParams();
            // This is r/2·(1 − 1/√2), measured in dp. For example, r = 20 gives 10 − 7.07 ≈ 2.93,
            // so each margin is about 4.93 dp after the extra 2. With r = 0, each margin is 2 dp.
            double exitIconCorner = pageCenterAdRadius / 2F - Math.sqrt(Math.pow(pageCenterAdRadius / 2F, 2) / 2);
            exitIconLayoutParams.topMargin = (int) UIUtil.dip2px(pageCenterCardView.getContext(), (float) (exitIconCorner + 2));
            exitIconLayoutParams.rightMargin = (int) UIUtil.dip2px(pageCenterCardView.getContext(), (float) (exitIconCorner + 2));
            exitBtnContainer.setLayoutParams(exitIconLayoutParams);
        }
        // Width and height are changed only when both are non-zero. The cast requires the card's
        // parent to be a FrameLayout.
        if (pageCenterAdWidth != 0 && pageCenterAdHeight != 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pageCenterCardView.getLayoutParams();
            layoutParams.width = (int) UIUtil.dip2px(pageCenterCardView.getContext(), pageCenterAdWidth);
            layoutParams.height = (int) UIUtil.dip2px(pageCenterCardView.getContext(), pageCenterAdHeight);
        }
    }
}
