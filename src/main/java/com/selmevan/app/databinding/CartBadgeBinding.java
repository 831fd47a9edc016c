/*
 * Binds an Integer count to a badge whose container shows only for a positive count and whose text
 * shows the number, capped as "99+". setCount and invalidateAll set dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits under the lock, then computes visibility
 * and text in one pass. A null count is unboxed to 0, so the badge is hidden and its text becomes
 * "0".
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class CartBadgeBinding extends AbstractCartBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the outer container gets a slot by id; slot 0 is the root layout and slot 1 is the
        // text view.
        viewIdMap.put(R.id.badge_container, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout badgeContainer;
    /**
     * Bit 0x1 marks a new count and 0x2 a full rebind; bits 0x4 to 0x20 are set only on the local
     * copy inside executeBindings to record branch choices.
     */
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CartBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CartBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) objects[2]
            , (android.widget.TextView) objects[1]
        );
        // initialize components
        this.badgeContainer = (android.widget.RelativeLayout) objects[0];
        this.badgeContainer.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Ensures the first pass hides the badge even when setCount is never called, since a null
        // count unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing.
        if (340 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer count) {
        this.badgeCount = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int countBadgeContainerAndroidViewVISIBLEViewGONE = 0;
        int androidDatabindingViewDataBindingSafeUnboxCount = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxCountGreaterThan99 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxCountPositive = false;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxCountString = null;

        // Taking and zeroing the flags together under the lock keeps a count set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.badgeCount;
        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox turns null into 0, so the comparisons below never throw.
            androidDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);


            androidDatabindingViewDataBindingSafeUnboxCountGreaterThan99 = (androidDatabindingViewDataBindingSafeUnboxCount) > (99);
            androidDatabindingViewDataBindingSafeUnboxCountPositive = (androidDatabindingViewDataBindingSafeUnboxCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxCountGreaterThan99) {
                        // 0x4 marks the not-above-99 branch, which is the only case where the
                        // decimal string is needed.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxCountPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (androidDatabindingViewDataBindingSafeUnboxCountPositive) {
                    countBadgeContainerAndroidViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    countBadgeContainerAndroidViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        // Example: a count of 7 sets 0x4 and yields "7". A count of 150 sets 0x8, skips this
        // conversion and leaves the string null, which the branch below replaces with "99+".
        if ((dirtyFlags & 0x4L) != 0) {
                androidDatabindingViewDataBindingSafeUnboxCountString = java.lang.Integer.toString(androidDatabindingViewDataBindingSafeUnboxCount);
        }
        // counts above 99 are shown as "99+"
        java.lang.String countGreaterThan99BadgeContainerAndroidViewVISIBLEViewGONE = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(androidDatabindingViewDataBindingSafeUnboxCountGreaterThan99) {
                countGreaterThan99BadgeContainerAndroidViewVISIBLEViewGONE = "99+";
            }
            else {
                countGreaterThan99BadgeContainerAndroidViewVISIBLEViewGONE = androidDatabindingViewDataBindingSafeUnboxCountString;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are written together, so a count of 0 or less still writes its
            // number into the hidden badge, for example "-3".
            this.badgeContainer.setVisibility(countBadgeContainerAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, countGreaterThan99BadgeContainerAndroidViewVISIBLEViewGONE);
        }
    }
}
