// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview, which no registry serves), with only the members the
// app calls: a row of progress bars; the current one fills over the story duration, the ones before it are full.
package jp.shts.android.storiesprogressview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class StoriesProgressView extends LinearLayout {
    private long duration = 2000;
    private int current = -1;
    private ObjectAnimator animator;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(1000);
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void start(int index) {
        destroy();
        if (index < 0 || index >= getChildCount()) return;
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((ProgressBar) getChildAt(i)).setProgress(i < index ? 1000 : 0);
        }
        animator = ObjectAnimator.ofInt(getChildAt(index), "progress", 0, 1000).setDuration(duration);
        animator.start();
    }

    public void skip() {
        start(current + 1);
    }

    public void reverse() {
        start(Math.max(current - 1, 0));
    }

    public void destroy() {
        if (animator != null) animator.cancel();
    }
}
