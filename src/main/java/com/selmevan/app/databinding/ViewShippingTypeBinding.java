/*
 * Binds a shipping-type layout to one Boolean, selected, which toggles two views: when selected,
 * the scroller is hidden and the inner container mboundView2 is shown. setSelected sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock and updates
 * both views whenever either bit is set. The layout registers no LiveData, so onFieldChange always
 * reports no change.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ViewShippingTypeBinding extends DeliverMethodBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views with ids but no bound expressions take slots 3–7, after the tagged views 0–2,
        // which gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rl_tabs, 3);
        sViewsWithIds.put(R.id.container_shipping_type, 4);
        sViewsWithIds.put(R.id.ic_dismiss, 5);
        sViewsWithIds.put(R.id.underline, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ViewShippingTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewShippingTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scroller.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with setSelected's 0x1 it forms the 0x3
                // mask that guards both visibility updates.
                mDirtyFlags = 0x2L;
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
        // selected is the only variable here, so every other id returns false.
        if (189 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so there is no field change to act on.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        // mboundView2 starts at 0, which is View.VISIBLE, and keeps that value when selected is
        // true.
        int mboundView2Visibility = 0;
        int scrollerVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null selected unboxes to false. For example, null or false gives a VISIBLE
            // scroller and a GONE container, while true gives a GONE scroller and a VISIBLE
            // container.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedValue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            // when selected the tab scroller is hidden and the second container is shown
            scrollerVisibility = selectedValue ? android.view.View.GONE : android.view.View.VISIBLE;
            if (!selectedValue) {
                mboundView2Visibility = android.view.View.GONE;
            }
        }
        else {
            scrollerVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together under the same mask, so one is never left out of
            // step with the other.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.scroller.setVisibility(scrollerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
