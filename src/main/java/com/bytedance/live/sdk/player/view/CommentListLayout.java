/*
 * A swipe-to-refresh container for a comment list: each pull-down posts a comment-search message
 * on an event bus, if one has been set, and then clears the spinner at once. After the first
 * layout pass that finds a RecyclerView as the first child, it keeps that child and adds a scroll
 * listener to it. The bus is supplied through setEventBus; until then a pull only resets the
 * refresh indicator.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.live.sdk.player.logic.data.MessageWrapper;

import org.greenrobot.eventbus.EventBus;

public class CommentListLayout extends SwipeRefreshLayout {

    private EventBus mEventBus;

    private RecyclerView mRecycleView;

    public CommentListLayout(Context context) {
        this(context, null);
    }

    public CommentListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spinner is cleared right after the post, so the refresh state never waits for any
        // search result; with no bus, a pull does nothing else.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (null != mEventBus) {
                    mEventBus.post(new MessageWrapper(MessageWrapper.Code.SEARCH_COMMENT, null));
                }
                setRefreshing(false);
            }
        });
    }

    /**
     * Only the first child is checked; if it is not a RecyclerView, mRecycleView stays null and
     * this lookup runs again on every later layout pass.
     */
    private void getInnerView() {
        if (this.getChildCount() > 0) {
            View view = getChildAt(0);
            if (view instanceof RecyclerView) {
                mRecycleView = (RecyclerView) view;
                mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });

            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are only known at layout time; the null check keeps the scroll listener from
        // being added more than once.
        if (mRecycleView == null) {
            getInnerView();
        }
    }

    /**
     * Pulls made before this call post nothing.
     */
    public void setEventBus(EventBus bus) {

        mEventBus = bus;

    }
}
