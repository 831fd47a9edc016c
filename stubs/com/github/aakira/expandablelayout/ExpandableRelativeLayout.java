// Stand-in for aakira's ExpandableRelativeLayout (no registry serves it), with only the members the app calls: a RelativeLayout
// whose height is set at once, without animation: collapsed it is closePosition high, expanded layoutMaxSize (or its content).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded = true;
    private int closePosition;
    private int layoutMaxSize;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        move(layoutMaxSize > 0 ? layoutMaxSize : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        move(closePosition);
    }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }

    public void move(int position) {
        expanded = position < 0 || position > closePosition;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        params.height = position;
        setLayoutParams(params);
    }

    public int getClosePosition() {
        return closePosition;
    }

    public void setClosePosition(int position) {
        closePosition = position;
    }

    public int getLayoutMaxSize() {
        return layoutMaxSize;
    }

    public void setLayoutMaxSize(int size) {
        layoutMaxSize = size;
    }
}
