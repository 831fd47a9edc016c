/*
 * Makes URLs inside a SpannableString tappable. Every match of a regex, read once from a string
 * resource and cached statically, gets a ClickUrlSpan over its character range. The TextView is
 * then switched to LinkMovementMethod so touches reach those spans. The pattern is compiled from
 * the first TextView's context and reused for all later calls.
 */
package com.bytedance.live.sdk.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.view.span.ClickUrlSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {

    private static Pattern mUrlPattern;
    public static void urlMatch(SpannableString spanString, TextView mContentTextView) {
        if (mUrlPattern == null) {
            mUrlPattern = Pattern.compile(mContentTextView.getContext().getString(R.string.tvu_url_pattern), Pattern.DOTALL);
        }
        Matcher matcher = mUrlPattern.matcher(spanString.toString());
        while (matcher.find()) {
            String tempUrl = matcher.group();
            //其中点击事件的响应，需要由 ClickableSpan类进行实现
            if (!tempUrl.startsWith("http")) {
                tempUrl = "https://" + tempUrl;
            }
            spanString.setSpan(new ClickUrlSpan(tempUrl, mContentTextView.getContext()),
                    matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //需要setMovementMethod到view，到响应link，才会触发我们的点击事件
            mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
