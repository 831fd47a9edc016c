/*
 * Keeps a "n/total" text view that handleIndexUI places near the top centre of a parent.
 * updateIndex rewrites the text, and reset clears it and detaches it.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.live.sdk.util.UIUtil;

public class IndexUI extends View {

    private TextView indexView;
    /**
     * Total shown after the slash. It is set by handleIndexUI before any text is built.
     */
    private int count;

    public IndexUI(Context context) {
        super(context);
        createView();
    }

    public IndexUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createView();
    }

    public void createView() {
        indexView = new TextView(getContext());
    }

    public void handleIndexUI(ViewGroup parent, int curSelectedIndex, int totalCount) {
        // 显示指定UI
        count = totalCount;
        // count is assigned first so the text uses the new total.
        updateIndex(curSelectedIndex);
        // A view can have only one parent, so it is detached before being added again.
        UIUtil.removeViewFromParent(indexView);
        parent.addView(indexView);

        // The cast holds for a FrameLayout parent such as ImageViewer, whose addView gives the
        // child FrameLayout params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indexView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.topMargin = (int) UIUtil.dip2px(getContext(), 50);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        indexView.setLayoutParams(lp);
    }

    public void reset() {
        indexView.setText("");
        UIUtil.removeViewFromParent(indexView);
        setVisibility(View.GONE);
    }

    public void updateIndex(int index) {
        // Converts the zero-based index to one-based text, so index 0 of 5 reads 1/5.
        indexView.setText((index + 1) + "/" + count);
        setVisibility(View.VISIBLE);
    }

}
