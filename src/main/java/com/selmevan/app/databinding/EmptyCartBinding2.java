/*
 * Binds the empty-cart screen: static HTML and title text taken from string resources, plus a
 * redemption bubble fed by two nullable Integers. setTotal sets dirty bit 0x1 and setCount sets
 * bit 0x2, while invalidateAll sets bit 0x4. executeBindings snapshots and clears those bits under
 * the lock. It then applies only the groups whose masks overlap them: static text for 0x4, bubble
 * visibility for 0x6 and bubble content for 0x5. The constructor maps eight view slots, four of
 * them found by id rather than by binding tag.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RedemptionBubbleView;

public class EmptyCartBinding2 extends EmptyCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold views that carry ids but no bound expressions, and they are handed
        // straight to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_hyperlink, 4);
        sViewsWithIds.put(R.id.container_action_btn, 5);
        sViewsWithIds.put(R.id.tv_featured_products, 6);
        sViewsWithIds.put(R.id.tv_top_deals, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer total = this.total;
        java.lang.Integer count = this.count;
        // The total is unboxed only when bit 0x1 or 0x4 is set, and safeUnbox turns a null total
        // into 0.
        int bindingCount1 = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(total) : 0;
        int viewModelTotalSafeUnboxCountViewVISIBLEViewGONE = View.VISIBLE;

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a count of null unboxes to 0, which sets bit 0x8 and hides the bubble,
            // while a count of 3 sets bit 0x10 and shows it.
            boolean hasCount = ViewDataBinding.safeUnbox(count) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the bubble is shown only when there is a count
                viewModelTotalSafeUnboxCountViewVISIBLEViewGONE = hasCount ? View.VISIBLE : View.GONE;
        }
        // Only invalidateAll sets 0x4, so the resource text is written in the constructor's first
        // pass and on later full invalidations, but never by setTotal or setCount.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1,
                    HtmlCompat.fromHtml(this.mboundView1.getResources().getString(R.string.shopping_cart_empty), 0));
            TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(R.string.shopping_cart_see_other_products));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bubble.setVisibility(viewModelTotalSafeUnboxCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The bubble adapter receives null as its second argument and the unboxed total as its
            // third.
            ViewBindingAdapters.bindRedemptionBubble(this.bubble, null, bindingCount1);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is enough for a full pass, because it overlaps each of the masks 0x5,
            // 0x6 and 0x4 used in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 routes to setTotal and id 19 to setCount, and any other id returns false.
        if (29 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable Integer Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EmptyCartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: three from binding tags (0 to 3 minus the unused ones)
        // and four from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmptyCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the action container (5), the bubble (3), the title (2), the two
        // section labels (6 and 7) and the hyperlink wrapper (4), in that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RedemptionBubbleView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.bubble.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
