/*
 * A seek bar that, while its thumb is dragged, stops the ancestor three levels up from taking over
 * the touch stream. It lets that ancestor intercept again once the gesture ends.
 */
package com.bytedance.live.sdk.player.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class FusionPlayerSeekBar extends SeekBar {
    public FusionPlayerSeekBar(Context context) {
        super(context);
    }

    public FusionPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FusionPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FusionPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Walks from parent to grandparent to the grandparent's parent. It returns null when the chain
     * is shorter than three levels.
     */
    private ViewParent findHostView() {
        ViewParent parent = getParent();
        if (parent == null) {
            return null;
        }

        parent = parent.getParent();
        if (parent == null) {
            return null;
        }

        return parent.getParent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN is not handled, so the ancestor may still intercept before the first move
        // event arrives.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewParent p = findHostView();
            if (p != null) {
                p.requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ViewParent p = findHostView();
            if (p != null) {
                p.requestDisallowInterceptTouchEvent(false);
            }
        }
        // The seek bar's own progress handling runs for every event regardless.
        return super.onTouchEvent(event);
    }

}
