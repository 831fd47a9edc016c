/*
 * Builds its view in onCreate from the content and theme flag set beforehand. setContent and
 * setLightTheme therefore take effect only when called before the dialog is first created. Later
 * calls change the fields but not the text already shown.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.live.sdk.R;

/** A bottom dialog with a title and a scrolling text, light or dark. */
public class CommonTextDialog extends Dialog {
    private String mContent;
    private boolean mLightTheme;

    public CommonTextDialog(Context context) {
        super(context, R.style.TvuLiveBottomDialog);
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setLightTheme(boolean lightTheme) {
        mLightTheme = lightTheme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(getContext());
        TextView textView = new TextView(getContext());
        textView.setText(mContent);
        // The light theme gives black text on white, and otherwise white text on black.
        textView.setTextColor(mLightTheme ? Color.BLACK : Color.WHITE);
        scrollView.setBackgroundColor(mLightTheme ? Color.WHITE : Color.BLACK);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
