/*
 * Shows the portrait live-comment feed: a pull-to-refresh RecyclerView, a pinned comment and a
 * "new messages" tip. The adapter's list is the single store of comments. addComments appends live
 * messages, addOldComments prepends history, deleteComments removes entries by id and
 * setCommentList replaces everything. A scroll listener tracks whether the user has scrolled away
 * from the bottom. While they have, arrivals raise a counter on the tip instead of auto-scrolling,
 * and reaching the bottom or tapping the tip clears it. Pulling down posts GET_OLD_COMMENT on the
 * EventBus, so setEventBus must be called before the first pull.
 */
package com.bytedance.live.sdk.player.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.PortraitCommentListAdapter;
import com.bytedance.live.sdk.player.logic.CommentLooper;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.util.UIUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class PortraitCommentListView extends LinearLayout implements LanguageManager.LanguageManagerListener {

    public static final int USER_COLOR = -9838858;
    private final String TAG = PortraitCommentListView.class.getSimpleName();
    private final PortraitCommentListAdapter mPortraitCommentListAdapter;
    private final RecyclerView mRecyclerView;
    private final CustomClassicsHeader mCustomClassicsHeader;
    private final LinearLayoutManager mLinearLayoutManager;
    private final PortraitPinnedCommentView mPinnedCommentView;
    private final LinearLayout mNewMessageTip;
    private final TextView mNewMessageCount;
    /**
     * Counts the comments that arrived while the user was scrolled up. hideNewMessageTip resets it
     * to 0.
     */
    private int mNewMessageCountNum;
    private final RefreshLayout mRefreshLayout;
    private final PortraitCommentModel mPortraitCommentModel;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view.
     */
    private Handler mHandler;
    /**
     * True when the list is not at its bottom. addComments uses it to choose between showing the
     * tip and auto-scrolling.
     */
    private boolean mIsUserScrollMid;
    private EventBus mEventBus;

    /**
     * These defaults are replaced by onLanguageChanged. mMessageCountText must keep exactly one %d
     * for the count.
     */
    private String mNoMoreCommentContentText = "无更多历史评论";
    private String mGetCommentSuccessfulText = "成功获取评论";
    private String mMessageCountText = "%d条消息";

    public PortraitCommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflates with this view as the root, so the children below can be found by id right
        // away.
        LayoutInflater.from(context).inflate(R.layout.tvu_portrait_comment_list, this);

        mPortraitCommentListAdapter = new PortraitCommentListAdapter(context);

        mCustomClassicsHeader = findViewById(R.id.refresh_header);
        mRecyclerView = findViewById(R.id.comment_recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mPinnedCommentView = findViewById(R.id.pinned_comment);
        mNewMessageTip = findViewById(R.id.new_message_tip);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mPortraitCommentModel = new PortraitCommentModel();
        mNewMessageCount = findViewById(R.id.new_message_count);
        mNewMessageCountNum = 0;

        // The refresh header receives the same adapter that the RecyclerView displays.
        mCustomClassicsHeader.setAdapter(mPortraitCommentListAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mPortraitCommentListAdapter);

        // With no item animator, inserts and removals appear at once instead of animating.
        mRecyclerView.setItemAnimator(null);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rechecked on every scroll state change. Reaching the bottom hides the tip and
                // zeroes the counter, and any other position marks the user as mid-list.
                if (PortraitCommentListView.this.isSlideToBottom(recyclerView)) {
                    mIsUserScrollMid = false;
                    hideNewMessageTip();
                } else{
                    mIsUserScrollMid = true;
                }
            }
        });

        // A pull only posts a request. The reply must arrive through addOldComments or
        // finishWithNoOldComment, which stop the refresh animation.
        mRefreshLayout.setOnRefreshListener(this::requestOldComments);

        mNewMessageCount.setOnClickListener(this::onNewMessageTipClicked);

        mHandler = new Handler();
    }

    private void requestOldComments(RefreshLayout refreshlayout) {
        postEventBus(MessageWrapper.Code.GET_OLD_COMMENT, null);
    }

    private void onNewMessageTipClicked(final View view) {
        scrollToBottom();
    }

    private void hideNewMessageTip() {
        hideNewMessageTipAni(mNewMessageTip);
        mNewMessageCountNum = 0;
    }

    /**
     * Fades the view out over 180 ms and sets it GONE only when the fade ends. It does nothing
     * unless the view is VISIBLE, so a call made during a fade, while the view is still VISIBLE,
     * starts the fade over.
     */
    public static void hideNewMessageTipAni(final View newMessageTip) {
        if (newMessageTip.getVisibility() == VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(180);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    newMessageTip.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            newMessageTip.setAnimation(alphaAnimation);
            newMessageTip.startAnimation(alphaAnimation);
        }
    }

    /**
     * At bottom means extent plus offset reaches the range. With range 2000 and extent 800, an
     * offset of 1200 gives 2000 >= 2000, which is true, while 1150 gives false. A null view counts
     * as not at the bottom.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange());
    }

    /**
     * Adds to the running count before formatting, so batches of 3 and then 2 show 5. The count is
     * formatted with the system locale.
     */
    private void showNewMessageTip(int num) {
        mNewMessageCountNum += num;
        mNewMessageCount.setText(String.format(Resources.getSystem().getConfiguration().locale, mMessageCountText, mNewMessageCountNum));
        showNewMessageTipAni(getContext(), mNewMessageTip);
    }

    /**
     * Runs only when the view is GONE. The fade start makes the view visible and launches a spring
     * on translationY from 28 dp down to 0, so the tip slides up while fading in.
     */
    public static void showNewMessageTipAni(final Context context, final View newMessageTip) {
        if (newMessageTip.getVisibility() == GONE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(200);

            final SpringAnimation springAnimation = new SpringAnimation(newMessageTip, DynamicAnimation.TRANSLATION_Y, 0);
            springAnimation.getSpring().setStiffness(257.137f);
            springAnimation.getSpring().setDampingRatio(0.592f);
            springAnimation.setStartVelocity(0);
            springAnimation.setStartValue(UIUtil.dip2px(context, 28));

            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    newMessageTip.setVisibility(VISIBLE);
                    springAnimation.start();
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

            });
            newMessageTip.setAnimation(alphaAnimation);
            newMessageTip.startAnimation(alphaAnimation);
        }
    }

    /**
     * Appends to the adapter's list in place, then notifies only the new range. With 10 existing
     * comments and 3 added, the inserted range starts at 10 with a count of 3. Null or empty input
     * is ignored.
     */
    public void addComments(List<SingleCommentModel> singleCommentModels) {
        if (singleCommentModels != null && singleCommentModels.size() > 0) {
            List<SingleCommentModel> singleCommentModelList = getCommentList();
            singleCommentModelList.addAll(singleCommentModels);
            mPortraitCommentListAdapter.notifyItemRangeInserted(singleCommentModelList.size() - singleCommentModels.size(), singleCommentModels.size());
            if (mIsUserScrollMid) {
                showNewMessageTip(singleCommentModels.size());
            } else {
                scrollToBottom();
            }
        }
    }

    public void addOldComments(List<SingleCommentModel> singleCommentModelList) {

        if (singleCommentModelList == null || singleCommentModelList.isEmpty()) {
            finishWithNoOldComment();
            return;
        }
        // Reverses the caller's list in place, then appends the current comments after it, so the
        // batch's last element ends up at the top. That same list object becomes the adapter's
        // list.
        Collections.reverse(singleCommentModelList);
        int size = singleCommentModelList.size();
        singleCommentModelList.addAll(mPortraitCommentListAdapter.getCommentModelList());

        mPortraitCommentListAdapter.setCommentModelList(singleCommentModelList);
        // The header is told how many comments were prepended.
        mCustomClassicsHeader.setSize(size);
        finishWithOldComment();
    }

    public void deleteComments(CommentLooper commentLooper) {
        List<SingleCommentModel> singleCommentModelList = getCommentList();

        // Walks backwards so that removing index i does not shift the indices still to be checked.
        // Each removal is notified on its own.
        for (int i = singleCommentModelList.size() - 1; i >= 0; i--) {
            if (commentLooper.isMsgIdDeleted(singleCommentModelList.get(i).getMsgId())) {
                singleCommentModelList.remove(i);
                mPortraitCommentListAdapter.notifyItemRemoved(i);
            }
        }
    }

    public void finishLoadingAnimation() {
        mRefreshLayout.finishRefresh();
    }

    public void finishWithNoOldComment() {
        // Reports zero new comments to the header before showing the "no more" text.
        mCustomClassicsHeader.setSize(0);
        mCustomClassicsHeader.setTextFinish(mNoMoreCommentContentText);
        finishLoadingAnimation();
    }

    public void finishWithOldComment() {
        mCustomClassicsHeader.setTextFinish(mGetCommentSuccessfulText);
        finishLoadingAnimation();
    }

    public int getCommentCount() {
        return getCommentList().size();
    }

    public List<SingleCommentModel> getCommentList() {
        return mPortraitCommentListAdapter.getCommentModelList();
    }

    public PortraitCommentModel getPortraitCommentModel() {
        return mPortraitCommentModel;
    }

    /**
     * Adds a 70x70 px heart, or the custom thumb icon when one is set, to addView. It flies along
     * a quadratic curve that starts at the anchor's position relative to addView, and it is
     * removed after one second.
     */
    public void onClickLike(View anchor, ViewGroup addView) {
        ImageView thumbImageView = new ImageView(anchor.getContext());

        Drawable drawable = CustomSettings.Holder.mSettings.getThumbIcon();
        if (drawable != null) {
            thumbImageView.setImageDrawable(drawable);
        } else {
            thumbImageView.setImageResource(R.mipmap.tvu_def_flowing_heart_icon);
        }

        LinearLayout.LayoutParams thumbLayoutParams = new LinearLayout.LayoutParams(70, 70);
        thumbLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;

        addView.addView(thumbImageView, thumbLayoutParams);

        final Path path = new Path();

        Random random = new Random();

        int[] sourcePosArr = new int[2];
        int[] destPosArr = new int[2];

        anchor.getLocationInWindow(sourcePosArr);
        addView.getLocationInWindow(destPosArr);

        // Window positions are subtracted so the start point is in addView's own coordinates.
        final int sourceX = sourcePosArr[0] - destPosArr[0];
        final int sourceY = sourcePosArr[1] - destPosArr[1];

        path.moveTo(sourceX, sourceY);
        // un is 0 to 49, so the control point sits exactly 150 px from the start: w px left and un
        // px up. With un at 0, it lies 150 px straight left.
        int un = random.nextInt(50);
        double w = Math.sqrt(150 * 150 - un * un);
        // up is 0 to 199, so the end point sits 350 px from the start, moved up px left. With up
        // at 0, it lies 350 px straight above the start.
        int up = random.nextInt(200);
        double s = Math.sqrt(350 * 350 - up * up);
        double controlX = (sourceX) - w;
        double controlY = sourceY - un;

        path.quadTo((float) controlX, (float) controlY, (float) (sourceX - up), (float) (sourceY - s));

        // This overload animates View.X and View.Y together along the path.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(thumbImageView, View.X, View.Y, path);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the icon when the animation ends stops finished hearts from piling up
                // in addView.
                addView.removeView(thumbImageView);
            }
        });
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int resId, Properties properties) {
        mNoMoreCommentContentText = properties.getProperty("no_more_historical_comments");
        mGetCommentSuccessfulText = properties.getProperty("get_comment_successful");
        mMessageCountText = properties.getProperty("message_count");
        mNewMessageCount.setText(String.format(Resources.getSystem().getConfiguration().locale, mMessageCountText, mNewMessageCountNum));
        mCustomClassicsHeader.setTextRefreshing(properties.getProperty("getting_comments"));
        mCustomClassicsHeader.setTextRelease(properties.getProperty("release_to_load_more_comments"));
        mCustomClassicsHeader.setTextPulling(properties.getProperty("pull_to_load_more_comments"));
        mPortraitCommentListAdapter.onLanguageChanged(language, resId, properties);
        mPinnedCommentView.onLanguageChanged(language, resId, properties);
    }

    /**
     * Throws if setEventBus has not been called.
     */
    public void postEventBus(MessageWrapper.Code t, Object obj) {
        if (mEventBus == null) {
            throw new RuntimeException("The event bus of PortraitCommentListView is null!");
        }
        mEventBus.post(new MessageWrapper(t, obj));
    }

    /**
     * Hides the tip and zeroes the counter, jumps to the last comment and marks the user as back
     * at the bottom.
     */
    public void scrollToBottom() {
        hideNewMessageTip();
        mRecyclerView.scrollToPosition(getCommentList().size() - 1);
        mIsUserScrollMid = false;
    }

    /**
     * Replaces the whole list, notifies a full data change and then jumps to the newest comment.
     */
    public void setCommentList(List<SingleCommentModel> singleCommentModels) {
        mPortraitCommentListAdapter.setCommentModelList(singleCommentModels);
        mPortraitCommentListAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    /**
     * Passing null hides the pinned view, and passing a comment shows it.
     */
    public void setPinnedComment(SingleCommentModel singleCommentModel) {
        if (singleCommentModel == null) {
            mPinnedCommentView.setVisibility(GONE);
        } else {
            mPinnedCommentView.setVisibility(VISIBLE);
            mPinnedCommentView.setCommentModel(singleCommentModel);
        }
    }
}
