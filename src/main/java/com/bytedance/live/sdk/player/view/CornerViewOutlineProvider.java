/*
 * Gives a view a rounded-rectangle outline of its current size with a fixed corner radius in
 * pixels; the view clips to it only when clipToOutline is set.
 */
package com.bytedance.live.sdk.player.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds a view's corners by the given radius in pixels. */
public class CornerViewOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public CornerViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
