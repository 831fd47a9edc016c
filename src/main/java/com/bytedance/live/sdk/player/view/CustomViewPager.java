/*
 * Adds no behaviour to ViewPager; its one constructor is the two-argument form that layout
 * inflation calls.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The landscape room's menu pager. */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
