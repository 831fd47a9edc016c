/*
 * Shows one pinned comment as a styled block: a tag label, the nickname in color, then the
 * emoji-parsed content, limited to a configurable number of lines. An arrow appears only when that
 * text is cut off. Tapping the view hides the soft keyboard and opens a dialog that gets the same
 * nickname and content. Styling starts from built-in defaults that settings may override during
 * construction. setCommentModel, a language change, a host color update and a translation toggle
 * all lead to updateUI, which rebuilds the whole text from the last stored model.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.PinnedCommentDialog;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.player.view.span.TagSpan;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

public class PortraitPinnedCommentView extends LinearLayout implements LanguageManager.LanguageManagerListener {

    private final ImageView mRightArrow;
    private final TextView mPinnedCommentTextView;
    private final LinearLayout mRootLayout;
    private final PinnedCommentDialog mPinnedCommentDialog;
    /**
     * Tag text placed before the nickname. Each language change replaces it with the "pinned"
     * entry, or with an empty string when that entry is absent.
     */
    private String mPinnedText = "置顶";
    /**
     * Last model given to setCommentModel. The listeners re-render from it, and updateUI does
     * nothing while it is still null.
     */
    private SingleCommentModel mCommentModel;
    private final Activity mActivity;
    private final Context mContext;
    /**
     * Color for the content of presenter comments. It starts from the defaults, is then set from
     * settings, and may later be replaced by the shared map value.
     */
    private int mHostCommentColor;

    private final CustomSettings mCustomSettings;

    public PortraitPinnedCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvu_portrait_comment_pinned_item, this);

        CardView pinnedCommentCv = findViewById(R.id.pinned_comment_cv);
        // A zero value counts as unset and leaves the layout's own card color.
        if (CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor() != 0) {
            pinnedCommentCv.setCardBackgroundColor(CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor());
        }

        mPinnedCommentTextView = findViewById(R.id.pinned_comment_text_view);

        mPinnedCommentDialog = new PinnedCommentDialog(context);

        mRootLayout = findViewById(R.id.root_layout);

        mRightArrow = findViewById(R.id.right_arrow);
        // Resolved once here; hideKeyboard uses it for the input method service and the focus
        // check.
        mActivity = getActivity();
        mContext = context;

        mCustomSettings = CustomSettings.Holder.mSettings;
        // Defaults are written first so the custom step only overwrites what it sets. Both steps
        // need mContext, which is why it is assigned just above.
        configDefaultSetting();
        configCustomSetting();

        setOnClickListener(this::showPinnedCommentDialog);

        // The live host color is followed only while the color still equals the default from
        // configDefaultSetting, so a color chosen through settings is not replaced by later map
        // updates.
        if (mHostCommentColor == 0xFFFFD600) {
            RamDataMap.getInstance().addNonNullListener("HostCommentColor", this::onHostCommentColorChanged);
        }
        // Each toggle re-renders from the stored model; the value passed in is not read.
        RamDataMap.getInstance().addNonNullListener("IsCommentTranslateEnable", this::onCommentTranslateChanged);
    }

    private void showPinnedCommentDialog(View view) {
        hideKeyboard();
        mPinnedCommentDialog.show();
    }

    /**
     * Expects a color string that Color.parseColor accepts, such as "#RRGGBB", then redraws with
     * it.
     */
    private void onHostCommentColorChanged(Object hostCommentColor) {
        mHostCommentColor = Color.parseColor((String) hostCommentColor);
        updateUI(mCommentModel);
    }

    private int mTopCommentTagFontColor;
    private float mTopCommentTagFontSize;
    private Typeface mTopCommentTagFontStyle;
    private float mTopCommentFontSize;
    private Typeface mTopCommentFontStyle;
    private int mTopCommentRowCount;
    /**
     * Font sizes and row count treat zero as unset and keep their defaults; sizes are converted
     * from sp to pixels. Tag color, both typefaces and the host color are copied as returned, so
     * they always replace the defaults.
     */
    private void configCustomSetting() {
        if (mCustomSettings.getTopCommentTagFontSize() != 0) {
            mTopCommentTagFontSize = UIUtil.sp2px(mContext, mCustomSettings.getTopCommentTagFontSize());
        }
        if (mCustomSettings.getTopCommentFontSize() != 0) {
            mTopCommentFontSize = UIUtil.sp2px(mContext, mCustomSettings.getTopCommentFontSize());
        }
        if (mCustomSettings.getTopCommentRowCount() != 0) {
            mTopCommentRowCount = mCustomSettings.getTopCommentRowCount();
        }

        mTopCommentTagFontColor = mCustomSettings.getTopCommentTagFontColor();

        mTopCommentTagFontStyle = mCustomSettings.getTopCommentTagFontStyle();

        mTopCommentFontStyle = mCustomSettings.getTopCommentFontStyle();

        mHostCommentColor = mCustomSettings.getHostCommentColor();
    }

    private void configDefaultSetting() {
        // Defaults: 12sp tag, 14sp content, white tag text and at most three lines.
        mTopCommentTagFontSize = UIUtil.sp2px(mContext, 12);
        mTopCommentTagFontColor = Color.WHITE;
        mTopCommentFontSize = UIUtil.sp2px(mContext, 14);
        mTopCommentRowCount = 3;
        mHostCommentColor = 0xFFFFD600;
    }

    private void onCommentTranslateChanged(Object isCommentTranslateEnable) {
        updateUI(mCommentModel);
    }

    private void updateRightArrowVisibility() {
        // Shown only when the text view reports an ellipsis, meaning the comment runs past
        // mTopCommentRowCount lines; the full text stays reachable through the dialog.
        if (UIUtil.isEllipsized(mPinnedCommentTextView)) {
            mRightArrow.setVisibility(VISIBLE);
        } else {
            mRightArrow.setVisibility(GONE);
        }
    }

    //从 getContext() 开始逐层查找所在的 activity
    private Activity getActivity() {
        // Stops at the first Activity found, and returns null when the wrapper chain holds none,
        // as with an application context.
        for (Context context = getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mActivity.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        // Requests focus on the root layout even when no view had focus or no keyboard was
        // showing.
        mRootLayout.requestFocus();
    }

    /**
     * Rebuilds the full text on every call and keeps nothing from the previous render, apart from
     * the dialog state it sets at the end.
     */
    private void updateUI(SingleCommentModel commentModel) {
        if (commentModel == null) {
            return;
        }
        boolean isPresenter = commentModel.isPresenter();
        SpannableString contentSpannable = EmojiManager.getInstance().parseEmoJi(mContext, commentModel.getContent());
        //拼接name
        SpannableString nicknameSpannable = new SpannableString(String.format("%s: ", commentModel.getNickname(mLanguageIdx)));
        mPinnedCommentTextView.setMaxLines(mTopCommentRowCount);

        // Zero from settings means unset, so the built-in tag background is used.
        int bgColor = mCustomSettings.getTagBackGroundColor() == 0 ? 0xff3370ff : mCustomSettings.getTagBackGroundColor();
        // Draws the tag text as a badge with its own font size, measured against the view's
        // current text size. The dp values are converted to pixels for the current density.
        TagSpan tagSpan = new TagSpan(
                bgColor,
                mTopCommentTagFontColor,
                (int) UIUtil.dip2px(mContext, 3),
                0,
                0,
                (int) UIUtil.dip2px(mContext, 4),
                (int) UIUtil.dip2px(mContext, 2),
                mTopCommentTagFontSize,
                mPinnedCommentTextView.getTextSize());
        //新建
        SpannableStringBuilder builder = new SpannableStringBuilder(mPinnedText + nicknameSpannable).append(contentSpannable);
        //标签
        builder.setSpan(tagSpan, 0, mPinnedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //昵称
        builder.setSpan(new ForegroundColorSpan(0xff69def6), mPinnedText.length(), mPinnedText.length() + nicknameSpannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A typeface is applied to the tag only when a tag style is configured.
        if (mTopCommentTagFontStyle != null) {
            builder.setSpan(new CustomTypeFaceSpan(mTopCommentTagFontStyle), 0, mPinnedText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Added after the default nickname color over the same range, so it takes precedence when
        // set; zero keeps the default.
        if (mCustomSettings.getCommentNicknameFontColor() != 0) {
            builder.setSpan(new ForegroundColorSpan(mCustomSettings.getCommentNicknameFontColor()), mPinnedText.length(), mPinnedText.length() + nicknameSpannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        //内容
        builder.setSpan(new AbsoluteSizeSpan((int) mTopCommentFontSize), mPinnedText.length() + nicknameSpannable.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new CustomTypeFaceSpan(mTopCommentFontStyle), mPinnedText.length() + nicknameSpannable.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Presenter comments always use the host color. For other comments a content color from
        // settings is applied only when nonzero; otherwise the text view's own color stays.
        if (isPresenter) {
            builder.setSpan(new ForegroundColorSpan(mHostCommentColor), mPinnedText.length() + nicknameSpannable.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            if (mCustomSettings.getCommentContentFontColor() != 0) {
                builder.setSpan(new ForegroundColorSpan(mCustomSettings.getCommentContentFontColor()), mPinnedText.length() + nicknameSpannable.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        mPinnedCommentTextView.setText(builder);
        // after setText, TextView's layout has not been updated
        // use post to make sure to update the arrow when text view layout is updated
        mPinnedCommentTextView.post(this::updateRightArrowVisibility);

        // The dialog gets the presenter flag and the same nickname and content, so it can show the
        // full comment that may be cut off here.
        mPinnedCommentDialog.setIsPresenter(isPresenter);
        //传用户名和内容 信息
        mPinnedCommentDialog.setData(nicknameSpannable, contentSpannable);
    }

    private LanguageManager.LANGUAGE mLanguage = LanguageManager.DEFAULT_LANGUAGE;
    private int mLanguageIdx;

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mLanguage = language;
        mLanguageIdx = languageIdx;
        mPinnedText = properties.getProperty("pinned");
        if (mPinnedText == null) {
            mPinnedText = "";
        }
        updateUI(mCommentModel);
        mPinnedCommentDialog.onLanguageChanged(language,languageIdx,properties);
    }

    /**
     * Stores the model for later re-renders and draws it at once. Passing null leaves the previous
     * text on screen.
     */
    public void setCommentModel(SingleCommentModel commentModel) {
        mCommentModel = commentModel;
        updateUI(commentModel);
    }
}
