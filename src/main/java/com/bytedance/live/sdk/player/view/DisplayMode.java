package com.bytedance.live.sdk.player.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the video's display view inside its container: mode 0 fits the whole video in, 3 fills the container and
 * crops, 4 stretches the video to the container. The size is centred and applied on each container or video change.
 */
public class DisplayMode {
    public static final int DISPLAY_MODE_ASPECT_FIT = 0;
    public static final int DISPLAY_MODE_ASPECT_FILL = 3;
    public static final int DISPLAY_MODE_FILL = 4;

    private int mDisplayMode = DISPLAY_MODE_ASPECT_FIT;
    private View mContainerView;
    private View mDisplayView;
    private int mVideoWidth;
    private int mVideoHeight;

    public void setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
        apply();
    }

    public void setContainerView(View containerView) {
        mContainerView = containerView;
    }

    public void setDisplayView(View displayView) {
        mDisplayView = displayView;
        apply();
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        apply();
    }

    /** Forgets the video size, so the display view fills the container until the next video size. */
    public void reset() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        apply();
    }

    public void apply() {
        if (mContainerView == null || mDisplayView == null) {
            return;
        }
        int containerWidth = mContainerView.getWidth();
        int containerHeight = mContainerView.getHeight();
        int width = containerWidth;
        int height = containerHeight;
        if (mDisplayMode != DISPLAY_MODE_FILL && mVideoWidth > 0 && mVideoHeight > 0 && containerWidth > 0 && containerHeight > 0) {
            float scaleX = (float) containerWidth / mVideoWidth;
            float scaleY = (float) containerHeight / mVideoHeight;
            float scale = mDisplayMode == DISPLAY_MODE_ASPECT_FILL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            width = (int) (mVideoWidth * scale);
            height = (int) (mVideoHeight * scale);
        }
        ViewGroup.LayoutParams params = mDisplayView.getLayoutParams();
        if (params == null || (params.width == width && params.height == height)) {
            return;
        }
        params.width = width;
        params.height = height;
        if (params instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) params).gravity = android.view.Gravity.CENTER;
        }
        mDisplayView.setLayoutParams(params);
    }
}
