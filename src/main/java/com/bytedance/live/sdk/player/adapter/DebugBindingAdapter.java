/*
 * Data-binding adapters that apply custom icon, colour, size and typeface settings to views. The
 * single-attribute adapters treat null, zero or non-positive input as a signal to leave the
 * layout's own value in place. The hint adapter picks one language entry out of a '|'-separated
 * hint string and styles it with spans rather than view properties.
 */
package com.bytedance.live.sdk.player.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.util.UIUtil;

public class DebugBindingAdapter {
    @BindingAdapter("customIcon")
    public static void customIcon(ImageView view, Drawable drawable) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("customIconSize")
    public static void customIconSize(ImageView view, int customIconSize) {
        if (customIconSize > 0) {
            // Requested sizes are clamped to 60 before the dp-to-px conversion, so 80 becomes 60
            // dp. The cast requires the ImageView to sit in a LinearLayout, and the params are
            // changed in place.
            final int value = Math.min(customIconSize, 60);
            final int requiredSize = (int)UIUtil.dip2px(view.getContext(), value);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
            params.height = requiredSize;
            params.width = requiredSize;
        }
    }

    @BindingAdapter("fontColor")
    public static void fontColor(TextView view, int fontColor) {
        // 0 means unset, so a colour whose int value is 0 cannot be applied through this
        // attribute.
        if (fontColor != 0) {
            view.setTextColor(fontColor);
        }
    }

    @BindingAdapter("fontSize")
    public static void fontSize(TextView view, int fontSize) {
        if (fontSize != 0) {
            // TextView.setTextSize(float) reads the value as sp.
            view.setTextSize(fontSize);
        }
    }

    @BindingAdapter({"hintSize", "hintTypeface", "customHintText", "languageIdx", "hintText"})
    public static void hintSize(TextView view, int fontSize, Typeface typeface, String customHintText, int languageIdx, String hintText) {
        String hint;
        // Custom text wins over hintText, and only then is the language index remapped through
        // getCurLanguageIdx; the built-in hintText uses languageIdx as given.
        if (customHintText == null) {
            hint = hintText;
        } else {
            hint = customHintText;
            languageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageIdx);
        }

        SpannableString spannableString;

        if (hint != null) {
            // hint texts hold one entry per language, separated by '|'
            String[] multiLanguageHint = hint.split("\\|");
            // An index beyond the entries falls back to the first one: for "A|B|C", index 1 gives
            // "B" and index 5 gives "A".
            final int mLanguageIdx = multiLanguageHint.length > languageIdx ? languageIdx : 0;

            hint = multiLanguageHint[mLanguageIdx];
            spannableString = new SpannableString(hint);
        } else {
            // With no text supplied, the view's existing hint is kept and only restyled.
            spannableString = new SpannableString(view.getHint());
        }

        if (fontSize != 0) {
            // AbsoluteSizeSpan(int) takes pixels, so the sp value is converted first.
            final int customIconSizePx = (int) UIUtil.sp2px(view.getContext(), fontSize);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(customIconSizePx);
            spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        if (typeface != null) {
            // The typeface span is applied only on API 28 and above; older devices keep the
            // default hint typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(new CustomTypeFaceSpan(typeface), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        view.setHint(spannableString);
    }

    @BindingAdapter("typeFace")
    public static void typeFace(TextView view, Typeface typeface) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }
}
