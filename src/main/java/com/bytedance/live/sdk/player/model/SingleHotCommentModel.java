/*
 * Extends the comment model with a fixed rank and a like count for hot comments. Its onThumb
 * replaces the parent's flow with an optimistic one. The count changes at once, and a pending flag
 * blocks further taps until the request ends. A failure restores the count, and a success flips
 * the thumbed state.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SingleHotCommentModel extends SingleCommentModel {
    @Bindable
    private final int mRank;
    @Bindable
    private int mLikeNum;
    /**
     * Taken from helper in the constructor, which therefore needs a non-null helper.
     */
    private EventBus mEventBus;
    /**
     * True while a likeComment request is in flight; onThumb ignores taps until a callback clears
     * it.
     */
    private boolean mThumbPending;

    public SingleHotCommentModel(String content, String contentCn, String contentEn, String contentJp,
                                 String nickname, boolean thumbed,
                                 boolean isPresenter, long msgId, ServiceApi helper, int likeNum, int rank) {
        super(content, contentCn, contentEn, contentJp, nickname, thumbed, isPresenter, msgId, helper);
        mRank = rank;
        mLikeNum = likeNum;
        mEventBus = helper.getEventBus();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleHotCommentModel that = (SingleHotCommentModel) o;
        return mRank == that.mRank
                && mLikeNum == that.mLikeNum
                && mIsPresenter == that.mIsPresenter
                && mThumbed == that.mThumbed
                && mNickname.equals(that.mNickname)
                && mContent.equals(that.mContent);
    }

    public int getLikeNum() {
        return mLikeNum;
    }

    public int getRank() {
        return mRank;
    }

    /**
     * Uses rank and like count, both of which equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mRank, mLikeNum);
    }

    @Override
    public void onThumb(View view) {
        // 处理点赞
        final Context context = view.getContext();
        // mThumbed stays unchanged until success, so both callbacks still see the old state.
        // Example: with a count of 10 and not thumbed, a tap shows 11 and sends 1. A failure then
        // adds -1 back to reach 10, and a success sets thumbed. A negative message id applies the
        // count and the toggle locally, without a request or the pending flag.
        if (!mThumbPending && mHelper.checkHasRegistered(context)) {
            setLikeNum(mLikeNum + (mThumbed ? -1 : 1));
            if (mEventBus != null) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.ON_THUMB_HOT_COMMENT, new Pair<>(mMsgId, !mThumbed)));
            }
            if (mMsgId < 0) {
                setThumbed(!mThumbed);
                return;
            }
            mThumbPending = true;
            mHelper.likeComment(mMsgId, mThumbed ? 0 : 1, new ServiceApi.ResultCallback<String>() {
                @Override
                public void onFailed(int errCode, String errMsg) {
                    mThumbPending = false;
                    setLikeNum(mLikeNum + (mThumbed ? 1 : -1));
                    Log.d("likeComment", "onFailed: like hot comment failed " +
                            "errCode: " + errCode + " errMsg: " + errMsg);
                    ToastUtil.displayToast(context, context.getString(R.string.tvu_network_error_comment));
                }

                @Override
                public void onSuccess(String result) {
                    Log.d("likeComment", "onSuccess: like hot comment success");
                    mThumbPending = false;
                    setThumbed(!mThumbed);
                }
            });
        }
    }

    public void setLikeNum(int likeNum) {
        mLikeNum = likeNum;
        notifyPropertyChanged(BR.likeNum);
    }
}
