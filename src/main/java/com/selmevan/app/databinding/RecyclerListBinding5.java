/*
 * Declares an abstract data-binding base for a layout built around a RecyclerView, with an icon, a
 * title text view and a footer layout, plus a bindable PromotionOffer item that subclasses set
 * through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.PromotionOffer;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class RecyclerListBinding5 extends ViewDataBinding {

    protected RecyclerListBinding5(Object component, View root, int localFieldCount,
            RecyclerView list, ImageView icon, TextView image, RelativeLayout title,
            LinearLayout button) {
        super(component, root, localFieldCount);
        this.list = list;
        this.icon = icon;
        // Arguments are assigned by type and position, not by name: the TextView passed as image
        // becomes title, and the RelativeLayout passed as title becomes footer.
        this.title = image;
        this.footer = title;
    }

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout footer;

    @Bindable
    protected PromotionOffer mItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setItem(@Nullable PromotionOffer item);

}
