/*
 * Data-binding model between the comment looper's polled data and the landscape room's comment
 * views. Each poll replaces the whole list through setComments, and addOldComments puts history in
 * front; both go through the common adapter, which must be set first or the list steps are
 * skipped. The scroll listener marks the user as away from the bottom, and while away, the growth
 * of each snapshot is added to the new-comment count that the tip shows. Language changes refresh
 * the texts and are passed on to the edit-text listener.
 */
package com.bytedance.live.sdk.player.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.CommentListAdapter;
import com.bytedance.live.sdk.player.adapter.HotCommentListAdapter;
import com.bytedance.live.sdk.player.consts.LiveTheme;
import com.bytedance.live.sdk.player.listener.CommentEditTextListener;
import com.bytedance.live.sdk.player.logic.CommentLooper;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The comment area of the landscape room: the polled comments and the pinned one, the room's comment colours and
 * theme, and the texts of the current language. New comments that arrive while the user has scrolled up are
 * counted instead of scrolled to.
 */
public class CommentModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    private final CommentLooper mCommentLooper;
    private final CommentEditTextListener mEditViewListener;
    private EventBus mEventBus;
    private CommentListAdapter mCommonAdapter;
    private HotCommentListAdapter mHotAdapter;
    private SingleCommentModel mTopComment;
    private int mFontColor = 0xFFFFFFFF;
    private int mHostCommentColor;
    private boolean mLightTheme;
    private int mCurLanguageIdx;
    private int mNewCommentsCount;
    private boolean mUserScrollMid;
    private String mThumbUpUrl;
    private String mHintText;
    private String mNoCommentsText;
    private String mPinnedText;
    private String mPinnedContentText;
    private String mMessageCountText;
    private String mThumbCountUnit;

    /**
     * canScrollVertically(1) stays true while there is content below, so leaving the bottom sets
     * the away flag; reaching the bottom clears the flag and with it the count.
     */
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            setIsUserScrollMid(recyclerView.canScrollVertically(1));
        }
    };

    public CommentModel(JSONObject roomData, CommentLooper commentLooper) {
        mCommentLooper = commentLooper;
        // The edit-text listener uses the looper's service API and gets every language change
        // forwarded from onLanguageChanged.
        mEditViewListener = new CommentEditTextListener(commentLooper.getServiceApi());
        setCommentConfig(roomData);
    }

    /** Reads the colours and theme from the room data's Basic part. */
    public void setCommentConfig(JSONObject roomData) {
        JSONObject basic = roomData == null ? null : roomData.optJSONObject("Basic");
        // Without a Basic object the previous colours and theme stay, with white text by default.
        if (basic == null) {
            return;
        }
        String fontColor = basic.optString("FontColor");
        // An empty colour falls back to opaque white; a set one goes through Color.parseColor,
        // which reads forms such as #RRGGBB and #AARRGGBB.
        mFontColor = TextUtils.isEmpty(fontColor) ? 0xFFFFFFFF : Color.parseColor(fontColor);
        String hostColor = basic.optString("PresenterChatColor");
        mHostCommentColor = TextUtils.isEmpty(hostColor) ? CustomSettings.Holder.mSettings.getHostCommentColor() : Color.parseColor(hostColor);
        String theme = basic.optString("ColorThemeIndex", LiveTheme.CLASSIC);
        // A missing theme index counts as CLASSIC, so only an explicit index that is neither
        // classic nor light gives the dark theme.
        mLightTheme = theme.equals(LiveTheme.CLASSIC) || theme.equals(LiveTheme.LIGHT);
        notifyPropertyChanged(BR._all);
    }

    /** Replaces the comments with a polled snapshot and its pinned comment. */
    public void setComments(JSONObject data) {
        List<SingleCommentModel> models = CommentLooper.parseCommonCommentModel(data.optJSONArray("Data"), mCommentLooper);
        if (mCommonAdapter != null) {
            int oldCount = mCommonAdapter.getItemCount();
            mCommonAdapter.setModels(models);
            // Only growth is counted, and only while away from the bottom: with 20 listed and 23
            // in the snapshot, the count goes up by 3, while a snapshot of the same size or
            // smaller adds nothing.
            if (mUserScrollMid && models.size() > oldCount) {
                mNewCommentsCount += models.size() - oldCount;
                notifyPropertyChanged(BR.newCommentsCount);
            }
        }
        // The pinned comment is replaced on every poll, even when no adapter is set yet.
        mTopComment = CommentLooper.parseTopComment(data, mCommentLooper);
        notifyPropertyChanged(BR.topComment);
        notifyPropertyChanged(BR.noComment);
    }

    /** Puts older comments before the listed ones. */
    public void addOldComments(JSONArray data) {
        if (mCommonAdapter == null) {
            return;
        }
        // A fresh list puts the older comments first and the adapter's current models after them:
        // 5 older plus 20 listed gives 25 in that order. The new-comment count is left alone.
        List<SingleCommentModel> models = new ArrayList<>(CommentLooper.parseCommonCommentModel(data, mCommentLooper));
        models.addAll(mCommonAdapter.getModels());
        mCommonAdapter.setModels(models);
        notifyPropertyChanged(BR.noComment);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // The stored index comes from the custom settings' lookup of the language value, not from
        // the languageIdx argument.
        mCurLanguageIdx = CustomSettings.Holder.mSettings.getCurLanguageIdx(language.value);
        mHintText = properties.getProperty("comment_hint");
        mNoCommentsText = properties.getProperty("no_comments");
        mPinnedText = properties.getProperty("pinned");
        mPinnedContentText = properties.getProperty("pinned_content");
        mMessageCountText = properties.getProperty("message_count");
        mThumbCountUnit = properties.getProperty("thumb_count_unit");
        mEditViewListener.onLanguageChanged(language, languageIdx, properties);
        notifyPropertyChanged(BR._all);
    }

    public void onClickLike(View view) {
        if (mTopComment != null) {
            mTopComment.onThumb(view);
        }
    }

    public void onClickNewMessageTip(View view) {
        // The count is zeroed first, so setIsUserScrollMid(false) finds nothing to clear and
        // doesn't notify; the explicit notify below does it instead.
        mNewCommentsCount = 0;
        setIsUserScrollMid(false);
        notifyPropertyChanged(BR.newCommentsCount);
    }

    public void expandTopComment(View view) {
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_EXPENDED_TOP_COMMENT, null));
        }
    }

    public int getItemCount() {
        return mCommonAdapter == null ? 0 : mCommonAdapter.getItemCount();
    }

    @Bindable
    public boolean isNoComment() {
        // Counts as empty only when the list has no items and there is no pinned comment; with no
        // adapter, the item count is 0.
        return getItemCount() == 0 && mTopComment == null;
    }

    @Bindable
    public SingleCommentModel getTopComment() {
        return mTopComment;
    }

    @Bindable
    public int getNewCommentsCount() {
        return mNewCommentsCount;
    }

    @Bindable
    public String getMessageCountText() {
        // The language text is used as a format pattern: "%d new" with 3 gives "3 new". Before any
        // language arrives, the bare number is shown.
        return mMessageCountText == null ? String.valueOf(mNewCommentsCount) : String.format(mMessageCountText, mNewCommentsCount);
    }

    public boolean isUserScrollMid() {
        return mUserScrollMid;
    }

    public void setIsUserScrollMid(boolean userScrollMid) {
        mUserScrollMid = userScrollMid;
        // Leaving the away state resets the count; entering it keeps the count as it is.
        if (!userScrollMid && mNewCommentsCount != 0) {
            mNewCommentsCount = 0;
            notifyPropertyChanged(BR.newCommentsCount);
        }
    }

    /**
     * Attach this to the comment RecyclerView; without it the away flag never changes and no new
     * comments are counted.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return mScrollListener;
    }

    public CommentEditTextListener getEditViewListener() {
        return mEditViewListener;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public CommentListAdapter getCommonAdapter() {
        return mCommonAdapter;
    }

    public void setCommonAdapter(CommentListAdapter commonAdapter) {
        mCommonAdapter = commonAdapter;
    }

    public HotCommentListAdapter getHotAdapter() {
        return mHotAdapter;
    }

    public void setHotAdapter(HotCommentListAdapter hotAdapter) {
        mHotAdapter = hotAdapter;
    }

    @Bindable
    public int getFontColor() {
        return mFontColor;
    }

    @Bindable
    public int getHostCommentColor() {
        return mHostCommentColor;
    }

    @Bindable
    public boolean isLightTheme() {
        return mLightTheme;
    }

    @Bindable
    public int getCurLanguageIdx() {
        return mCurLanguageIdx;
    }

    @Bindable
    public String getThumbUpUrl() {
        return mThumbUpUrl;
    }

    @Bindable
    public String getHintText() {
        return mHintText;
    }

    @Bindable
    public String getNoCommentsText() {
        return mNoCommentsText;
    }

    @Bindable
    public String getPinnedText() {
        return mPinnedText;
    }

    @Bindable
    public String getPinnedContentText() {
        return mPinnedContentText;
    }

    @Bindable
    public String getThumbCountUnit() {
        return mThumbCountUnit;
    }
}
