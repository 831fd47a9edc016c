/*
 * Collects typed references to a bubble layout's views under a FrameLayout root: three
 * LinearLayout containers, two ImageViews, two ConstraintLayouts and two TextViews. mapBindings
 * looks up nine ids into slots 1 to 9. The private constructor passes those slots to the base
 * class and empties the root's tag. The binding cycle only sets and clears one pending bit.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binds the view_redemption_bubble layout. It has no variables: its views are only looked up by id.
 */
public class RedemptionBubbleBindingImpl extends RedemptionBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the array from mapBindings; its size 10 is these nine views plus
        // the root at slot 0.
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.default_top_container, 2);
        sViewsWithIds.put(R.id.bottom_container, 3);
        sViewsWithIds.put(R.id.top_image_view, 4);
        sViewsWithIds.put(R.id.bottom_image_view, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.message_view, 7);
        sViewsWithIds.put(R.id.message2_view, 8);
        sViewsWithIds.put(R.id.bubble_container, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RedemptionBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RedemptionBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The root is not among the mapped ids; it comes from slot 0 and is kept in its own field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x1 makes hasPendingBindings report true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused, so any attempt to set a variable receives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to these views, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
