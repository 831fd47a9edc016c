/*
 * Binds the colours of a rounded-corner root view to an int position, using two dirty bits: 1 for
 * setPosition and 2 for invalidateAll. setPosition, or setVariable with id 30, stores the value,
 * marks bit 1 and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * when either bit is set, calls bindRoundedCornerView once. No LiveData is observed, so
 * onFieldChange never reports a change.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundedCornerView;

public class PromotionLabelBinding2 extends PromotionLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three child views are found by id and placed in slots 1 to 3 of the bindings array; slot
        // 0 is the tagged root.
        sViewsWithIds.put(R.id.promotion_label_container, 1);
        sViewsWithIds.put(R.id.ic_right_arrow, 2);
        sViewsWithIds.put(R.id.promotion_label_name, 3);
    }
    @NonNull
    private final RoundedCornerView mboundView0;

    public PromotionLabelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromotionLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RoundedCornerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, since mask 3 in executeBindings contains it.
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
        // Only id 30 is accepted; setPosition takes an int, so the Integer is unboxed and a null
        // variable throws NullPointerException.
        if (30 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        boolean positionEqualsNEGATIVE1 = false;
        int positionEqualsNEGATIVE1ViewViewTRANSPARENT = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // True whenever position is anything other than -1, whatever the variable name
            // suggests.
            positionEqualsNEGATIVE1 = (position) != (-1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (positionEqualsNEGATIVE1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: position 7 yields 7 itself; position -1 yields the transparent colour
            // resolved from the root view's resources.
            positionEqualsNEGATIVE1ViewViewTRANSPARENT = ((positionEqualsNEGATIVE1) ? (position) : (getColorFromResource(mboundView0, R.color.transparent)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter always gets the transparent colour, 1.0f and the fixed "50,50,50,50"
            // string; only the third argument varies with position.
            ViewBindingAdapters.bindRoundedCornerView(this.mboundView0, getColorFromResource(mboundView0, R.color.transparent), 1.000000f, positionEqualsNEGATIVE1ViewViewTRANSPARENT, "50,50,50,50", null, null, null, null);
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x2 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): positionEqualsNEGATIVE1
        flag 3 (0x8L): positionEqualsNEGATIVE1
    flag mapping end*/
}
