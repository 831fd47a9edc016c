/*
 * Declares an abstract data-binding base for a layout with a header, two icons, a RecyclerView
 * list and a horizontal scroll view, plus a bindable HomeCategoryInfo item. The constructor takes
 * the child views and stores six of them in final public fields, and subclasses supply the item
 * through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.HomeCategoryInfo;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class HorizontalListBinding extends ViewDataBinding {

    protected HorizontalListBinding(Object component, View root, int localFieldCount,
            ConstraintLayout container, LinearLayout container2, RelativeLayout container3,
            ImageView header, ImageView icon, ImageView list, RecyclerView scroll,
            HorizontalScrollView title) {
        super(component, root, localFieldCount);
        // Fields are filled by argument position, not by matching names: the LinearLayout becomes
        // container, the RelativeLayout becomes header, the RecyclerView becomes list and the
        // HorizontalScrollView becomes scroll.
        this.container = container2;
        this.header = container3;
        this.leftIcon = icon;
        this.rightIcon = list;
        this.list = scroll;
        this.scroll = title;
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final HorizontalScrollView scroll;

    @Bindable
    protected HomeCategoryInfo mItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setItem(@Nullable HomeCategoryInfo item);

}
