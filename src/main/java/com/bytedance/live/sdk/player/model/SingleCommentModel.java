/*
 * Represents one chat comment with a nickname, a presenter flag, a like state and three
 * per-language content variants. getContent picks the text for a language index, based on a shared
 * translation switch. getNickname splits pipe-separated nicknames per language. onThumb checks
 * registration, posts an event and then sends a like or unlike through ServiceApi, updating the
 * bindable thumbed state on success.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SingleCommentModel extends BaseObservable {

    @Bindable
    protected final String mContent;
    @Bindable
    protected final String mNickname;
    @Bindable
    protected final boolean mIsPresenter;
    protected final String mContentCn;
    protected final String mContentEn;
    protected final String mContentJp;
    protected final long mMsgId;

    /**
     * May be null; then onThumb does nothing and no event bus is taken from it.
     */
    protected final ServiceApi mHelper;
    @Bindable
    protected boolean mThumbed;
    /**
     * Private, so subclasses hold their own bus reference.
     */
    private EventBus mEventBus;

    public SingleCommentModel(String content, String contentCn, String contentEn, String contentJp, String nickname,
                              boolean thumbed, boolean isPresenter, long msgId, ServiceApi helper) {
        this.mContent = content;
        this.mNickname = nickname;
        mThumbed = thumbed;
        this.mIsPresenter = isPresenter;
        this.mMsgId = msgId;
        this.mHelper = helper;
        this.mContentCn = contentCn;
        this.mContentEn = contentEn;
        this.mContentJp = contentJp;
        if (null != helper) {
            mEventBus = helper.getEventBus();
        }
    }

    public String getContent() {
        return getContent(LanguageManager.mCurrentLanguage.value);
    }

    public long getMsgId() {
        return mMsgId;
    }

    public String getNickname(int language) {
        return getNickname(mNickname, language);
    }

    public boolean isPresenter() {
        return mIsPresenter;
    }

    public boolean isThumbed() {
        return mThumbed;
    }

    /**
     * Posts ON_THUMB_COMMENT with the message id and the target state before any server call. A
     * negative message id is toggled locally with no request. Otherwise the target is captured
     * before the call, so onSuccess applies it even if mThumbed changed meanwhile. A failure only
     * logs and toasts, leaving the state as it was.
     */
    public void onThumb(View view) {
        // 处理点赞
        if (mHelper == null) return;
        final Context context = view.getContext();
        if (mHelper.checkHasRegistered(context)) {
            if (mEventBus != null) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.ON_THUMB_COMMENT, new Pair<>(mMsgId, !mThumbed)));
            }
            if (mMsgId < 0) {
                setThumbed(!mThumbed);
                return;
            }
            final boolean targetThumbed = !mThumbed;
            mHelper.likeComment(mMsgId, targetThumbed ? 1 : 0, new ServiceApi.ResultCallback<String>() {
                @Override
                public void onFailed(int errCode, String errMsg) {
                    Log.d("likeComment", "onFailed: like hot comment failed " +
                            "errCode: " + errCode + " errMsg: " + errMsg);
                    ToastUtil.displayToast(context, context.getString(R.string.tvu_network_error_comment));
                }

                @Override
                public void onSuccess(String result) {
                    Log.d("likeComment", "like comment success");
                    setThumbed(targetThumbed);
                }
            });
        }
    }

    public void setThumbed(boolean thumbed) {
        mThumbed = thumbed;
        notifyPropertyChanged(BR.thumbed);
    }


    /**
     * Indexes the "|"-separated parts by language and falls back to the first part when the index
     * is out of range: "A|B|C" gives "B" for 1 and "A" for 5. originNickname must be non-null.
     */
    public static String getNickname(String originNickname, int language) {
        String[] nicknames = originNickname.split("\\|");
        if (language < nicknames.length)
            return nicknames[language];
        return nicknames[0];
    }

    /**
     * Reads "IsCommentTranslateEnable" from RamDataMap, defaulting to true, and returns mContent
     * when it is off. Indexes 0, 1 and 2 select mContentCn, mContentEn and mContentJp; an empty
     * variant or any other index falls back to mContent.
     */
    public String getContent(int language) {

        boolean switchStatus = (boolean) RamDataMap.getInstance().getData("IsCommentTranslateEnable", true);

        if (!switchStatus) {
            return mContent;
        }

        String content;
        String[] contentList = new String[]{mContentCn, mContentEn, mContentJp};
        if (language < contentList.length) {
            content = contentList[language];
            if (TextUtils.isEmpty(content)) {
                content = mContent;
            }
        } else {
            content = mContent;
        }
        return content;
    }

    public String getNickname() {
        return mNickname;
    }

}
