/*
 * Watches global layout of the activity's decor view and reports the keyboard height as the gap
 * between the view's bottom and the visible window frame. init starts listening and dismiss stops
 * it; the listener hears only changes.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Reports the soft keyboard's height: how much of the activity's window it covers, 0 when hidden. */
public class HeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface HeightListener {
        void onHeightChanged(int height);
    }

    private final View mRootView;
    private HeightListener mListener;
    /**
     * -1 matches no real height, so the first layout always reports, even a height of 0.
     */
    private int mLastHeight = -1;

    public HeightProvider(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
    }

    public HeightProvider init() {
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return this;
    }

    public void setHeightListener(HeightListener listener) {
        mListener = listener;
    }

    public void dismiss() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        // Clamped at 0 so a visible frame reaching below the view never gives a negative height.
        int height = Math.max(mRootView.getHeight() - visible.bottom, 0);
        if (height != mLastHeight) {
            mLastHeight = height;
            if (mListener != null) {
                mListener.onHeightChanged(height);
            }
        }
    }
}
