/*
 * Shows a live room's comments in portrait mode as a RecyclerView list where each row is one
 * styled text of the form "nickname: content". The constructor first loads built-in defaults and
 * then overlays any non-zero or non-null values from the global CustomSettings, so custom values
 * always win. It then subscribes to RamDataMap keys so that a host colour change or a translation
 * toggle redraws every row. onBindViewHolder combines the model's nickname, its emoji-parsed
 * content and the font fields into spans, and adds a tag badge and a separate content colour for
 * presenter comments.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitCommentItemBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.player.view.span.TagSpan;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Also registered as a language listener, so a language switch changes which nickname each model
 * returns and redraws all rows.
 */
public class PortraitCommentListAdapter extends RecyclerView.Adapter<PortraitCommentListAdapter.ViewHolder>
        implements LanguageManager.LanguageManagerListener {
    private final Context mContext;
    private final CustomSettings mCustomSettings;
    private LanguageManager.LANGUAGE mLanguage = LanguageManager.DEFAULT_LANGUAGE;
    /**
     * Index passed to SingleCommentModel.getNickname; it starts at 0 until onLanguageChanged
     * supplies one.
     */
    private int mLanguageIdx;
    private int mCommentNicknameFontColor;
    private int mHostCommentColor;
    /**
     * Sizes are kept in pixels, already converted from sp, because AbsoluteSizeSpan and TagSpan
     * receive them as pixel values.
     */
    private float mHostTagFontSize;
    private float mCommentNicknameFontSize;
    private float mCommentFontSize;
    private int mHostTagFontColor;
    private Typeface mHostTagFontStyle;
    private Typeface mCommentNicknameFontStyle;
    private Typeface mCommentFontStyle;

    public PortraitCommentListAdapter(Context context) {
        mContext = context;
        // Settings come from the shared holder, so every adapter instance reads the same
        // configuration.
        mCustomSettings = CustomSettings.Holder.mSettings;
        // The order matters: defaults are written first so that configCustomSetting only
        // overwrites fields whose custom value is set.
        configDefaultSetting();
        configCustomSetting();
        // Runtime host colour updates are subscribed to only while the colour still equals the
        // built-in default, so a custom host colour from CustomSettings is not replaced later
        // (unless the custom value equals the default).
        if (mHostCommentColor == 0xFFFFD600) {
            RamDataMap.getInstance().addNonNullListener("HostCommentColor", this::applyHostCommentColor);
        }
        RamDataMap.getInstance().addNonNullListener("IsCommentTranslateEnable", this::onCommentTranslateEnableChanged);
    }

    /**
     * A zero size, a zero colour or a null typeface counts as "not configured" and leaves the
     * default in place, so a fully transparent colour (0) can't be chosen this way.
     */
    private void configCustomSetting() {
        if (mCustomSettings.getCommentNicknameFontSize() != 0) {
            mCommentNicknameFontSize = UIUtil.sp2px(mContext, mCustomSettings.getCommentNicknameFontSize());
        }
        if (mCustomSettings.getCommentContentFontSize() != 0) {
            mCommentFontSize = UIUtil.sp2px(mContext, mCustomSettings.getCommentContentFontSize());
        }
        if (mCustomSettings.getHostTagFontSize() != 0) {
            mHostTagFontSize = UIUtil.sp2px(mContext, mCustomSettings.getHostTagFontSize());
        }
        if (mCustomSettings.getHostTagFontColor() != 0) {
            mHostTagFontColor = mCustomSettings.getHostTagFontColor();
        }
        if (mCustomSettings.getCommentNicknameFontStyle() != null) {
            mCommentNicknameFontStyle = mCustomSettings.getCommentNicknameFontStyle();
        }
        if (mCustomSettings.getCommentContentFontStyle() != null) {
            mCommentFontStyle = mCustomSettings.getCommentContentFontStyle();
        }
        if (mCustomSettings.getHostTagFontStyle() != null) {
            mHostTagFontStyle = mCustomSettings.getHostTagFontStyle();
        }
        if (mCustomSettings.getCommentNicknameFontColor() != 0) {
            mCommentNicknameFontColor = mCustomSettings.getCommentNicknameFontColor();
        }
        if (mCustomSettings.getHostCommentColor() != 0) {
            mHostCommentColor = mCustomSettings.getHostCommentColor();
        }
    }

    private void configDefaultSetting() {
        // Nickname and content both start at 15sp; the host tag starts at 12sp.
        mCommentNicknameFontSize = mCommentFontSize = UIUtil.sp2px(mContext, 15);
        mHostTagFontSize = UIUtil.sp2px(mContext, 12);
        mCommentNicknameFontColor = 0xFF69DEF6;
        mHostTagFontColor = 0xFFFFFFFF;
        mHostCommentColor = 0xFFFFD600;

        // The nickname typeface gets no default here, so it stays null unless CustomSettings
        // provides one.
        mHostTagFontStyle = mCommentFontStyle = Typeface.DEFAULT;
    }

    /**
     * The value is expected to be a colour string that Color.parseColor accepts, such as
     * "#FF0000"; any other string makes parseColor throw IllegalArgumentException. Every row is
     * redrawn because each visible presenter comment uses this colour.
     */
    private void applyHostCommentColor(Object hostCommentColor) {
        mHostCommentColor = Color.parseColor((String) hostCommentColor);
        notifyDataSetChanged();
    }

    /**
     * The flag itself is not stored; only a full rebind runs, and the bound model data decides
     * what is shown.
     */
    private void onCommentTranslateEnableChanged(Object translateEnabled) {
        notifyDataSetChanged();
    }

    private final List<SingleCommentModel> mCommentModelList = new ArrayList<>();

    /**
     * Returns the backing list itself, so a caller that changes it must also notify the adapter.
     */
    public List<SingleCommentModel> getCommentModelList() {
        return mCommentModelList;
    }

    @Override
    public int getItemCount() {
        return mCommentModelList.size();
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE newLanguage, int languageIdx, Properties properties) {
        this.mLanguage = newLanguage;
        this.mLanguageIdx = languageIdx;
        notifyDataSetChanged();
    }

    /**
     * Copies the given entries into the adapter's own list, but notifies nobody; the caller must
     * trigger a notify call before the rows change.
     */
    public void setCommentModelList(List<SingleCommentModel> commentModelList) {
        this.mCommentModelList.clear();
        this.mCommentModelList.addAll(commentModelList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SingleCommentModel commentModel = mCommentModelList.get(position);
        holder.bind(commentModel);
        // Measured once and reused as the span boundary: [0, len+1) covers the name plus the
        // colon, and the content range starts at the space. For example, with "Ann" the text is
        // "Ann: hi", the name range holds "Ann:" and the content range holds " hi".
        String nickname = commentModel.getNickname(mLanguageIdx);
        // 解析emoji表情
        SpannableString commentString = EmojiManager.getInstance().parseEmoJi(mContext, commentModel.getContent());
        SpannableString nicknameString = new SpannableString(String.format("%s: ", nickname));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nicknameString);
        spannableStringBuilder.append(commentString);
        // valueOf gives a SpannableString that holds both the emoji spans and the text, so further
        // spans can be set on it.
        SpannableString mixedSpannable = SpannableString.valueOf(spannableStringBuilder);
        // Presenter rows get a badge over the name only, the host typeface over the name, the host
        // colour over the content, and always-on link detection.
        if (commentModel.isPresenter()) {
            // A tag background of 0 means "unset" and falls back to the built-in colour.
            int bgColor = mCustomSettings.getTagBackGroundColor() == 0 ?
                    0xFF6667DB : mCustomSettings.getTagBackGroundColor();
            TagSpan tagSpan = new TagSpan(bgColor,
                    mHostTagFontColor,
                    (int) UIUtil.dip2px(mContext, 3), 0, 0,
                    (int) UIUtil.dip2px(mContext, 4),
                    (int) UIUtil.dip2px(mContext, 2),
                    mHostTagFontSize, holder.commentTextView.getTextSize());
            mixedSpannable.setSpan(tagSpan, 0, nickname.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mixedSpannable.setSpan(new CustomTypeFaceSpan(mHostTagFontStyle), 0,
                    nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mixedSpannable.setSpan(new ForegroundColorSpan(mHostCommentColor),
                    nickname.length() + 1, mixedSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            PatternUtil.urlMatch(mixedSpannable, holder.commentTextView);
        } else {
            CustomSettings customSettings = CustomSettings.Holder.mSettings;
            if (customSettings.getCommentContentFontColor() != 0) {
                mixedSpannable.setSpan(
                        new ForegroundColorSpan(customSettings.getCommentContentFontColor()),
                        nickname.length() + 1, mixedSpannable.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                );
            }
            if (customSettings.isAudienceCommentLinkClickable()) {
                PatternUtil.urlMatch(mixedSpannable, holder.commentTextView);
            }
        }

        // These spans are applied on every row, presenter rows included, after the branch-specific
        // spans.
        mixedSpannable.setSpan(new ForegroundColorSpan(mCommentNicknameFontColor), 0,
                nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mixedSpannable.setSpan(new AbsoluteSizeSpan((int) mCommentNicknameFontSize), 0,
                nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mixedSpannable.setSpan(new CustomTypeFaceSpan(mCommentNicknameFontStyle), 0,
                nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mixedSpannable.setSpan(new AbsoluteSizeSpan((int) mCommentFontSize),
                nickname.length() + 1, mixedSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mixedSpannable.setSpan(new CustomTypeFaceSpan(mCommentFontStyle),
                nickname.length() + 1, mixedSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // When the value is zero, setMaxLines is skipped, so the TextView keeps its layout's line
        // limit.
        if (mCustomSettings.getPortraitCommentLineCount() != 0) {
            holder.commentTextView.setMaxLines(mCustomSettings.getPortraitCommentLineCount());
        }
        holder.commentTextView.setText(mixedSpannable);
    }

    @NonNull
    @Override
    public PortraitCommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The item background is applied once per created holder rather than on each bind, because
        // it comes from the global settings and does not vary per row.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tvu_portrait_comment_item, viewGroup, false);
        CardView cardView = itemView.findViewById(R.id.comment_item_cv);
        if (CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor() != 0) {
            cardView.setCardBackgroundColor(CustomSettings.Holder.mSettings.getPortraitCommentItemBgColor());
        }
        return new PortraitCommentListAdapter.ViewHolder(itemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TvuPortraitCommentItemBinding portraitCommentItemBinding;
        TextView commentTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the already-inflated row;
            // bind() needs this binding.
            portraitCommentItemBinding = DataBindingUtil.bind(itemView);
            commentTextView = itemView.findViewById(R.id.comment);
        }

        public void bind(SingleCommentModel singleCommentModel) {
            portraitCommentItemBinding.setCommentModel(singleCommentModel);
            // Bound at once, so the row's picture is in place when the list measures it.
            portraitCommentItemBinding.executePendingBindings();
        }
    }
}
