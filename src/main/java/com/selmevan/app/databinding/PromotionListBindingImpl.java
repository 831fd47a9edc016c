/*
 * Shows a PromotionOffer's title in a text view inside a list widget. The widget's other parts
 * (the RecyclerView, more button, title container and widget layout) are found by id and passed to
 * the parent binding class. setItem stores the offer, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings copies and clears the flags under the lock and sets
 * the title when either bit is set. A null offer passes null to the text adapter.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public class PromotionListBindingImpl extends RecyclerListBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_list_widget, 2);
        sViewsWithIds.put(R.id.promotion_list_title_container, 3);
        sViewsWithIds.put(R.id.promotion_list_more_button, 4);
        // Slot 1, the title, has no id entry and is located through its binding tag, which is why
        // the constructor clears that tag below. Root slot 0 plus slots 1 to 5 give 6 slots.
        sViewsWithIds.put(R.id.promotion_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PromotionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PromotionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (ImageView) bindings[4], (TextView) bindings[1],
                (RelativeLayout) bindings[3], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag mapBindings used to find the title.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.PromotionOffer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable routes to setItem, so observers of that property are
        // notified.
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.PromotionOffer item = this.mItem;
        java.lang.String itemTitle = null;

        // 0x3 covers 0x1 (setItem) and 0x2 (invalidateAll). With flags 0x2 alone, the title is
        // rebound from the offer already held.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // setting it when they match.
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (397 == variableId) {
            setItem((com.selmevan.app.model2.PromotionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
