/*
 * Builds the pinned-comment text from three parts that can arrive in any order: the title from a
 * language change, the nickname and content from setData, and the TextView made in onCreate. Each
 * of these calls ends in showText, which does nothing until the view exists, so data set before
 * the dialog is shown is drawn once onCreate runs. setIsPresenter has to come before
 * onLanguageChanged, because the title key is chosen when the language arrives.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannableString;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.Properties;

/** Shows the portrait room's whole pinned comment: its title, the nickname and the content. */
public class PinnedCommentDialog extends Dialog {
    private String mTitle;
    private boolean mIsPresenter;
    private SpannableString mNickname;
    private SpannableString mContent;
    private TextView mTextView;

    public PinnedCommentDialog(Context context) {
        super(context, R.style.TvuLiveBottomDialog);
    }

    public void setIsPresenter(boolean isPresenter) {
        mIsPresenter = isPresenter;
    }

    public void setData(SpannableString nickname, SpannableString content) {
        mNickname = nickname;
        mContent = content;
        showText();
    }

    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mTitle = properties.getProperty(mIsPresenter ? "host_pinned_comment" : "pinned_comment");
        showText();
    }

    private void showText() {
        // Before onCreate there is no view, so the parts are only stored and get drawn by the
        // showText call in onCreate.
        if (mTextView == null) {
            return;
        }
        // The text is rebuilt from scratch each time and missing parts are skipped: with no title
        // there is no leading line, and the nickname and content run together with no separator.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mTitle != null) {
            builder.append(mTitle).append('\n');
        }
        if (mNickname != null) {
            builder.append(mNickname);
        }
        if (mContent != null) {
            builder.append(mContent);
        }
        mTextView.setText(builder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(getContext());
        setContentView(mTextView);
        showText();
    }
}
