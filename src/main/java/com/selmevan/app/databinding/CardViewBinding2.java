/*
 * Declares an abstract data-binding base for a card layout that keeps the card view and a bindable
 * FilteringTag item, which concrete subclasses supply through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model.FilteringTag;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class CardViewBinding2 extends ViewDataBinding {

    protected CardViewBinding2(Object component, View root, int localFieldCount,
            CardView cardView) {
        super(component, root, localFieldCount);
        this.card = cardView;
    }

    @NonNull
    public final CardView card;

    @Bindable
    protected FilteringTag mItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setItem(@Nullable FilteringTag item);

}
