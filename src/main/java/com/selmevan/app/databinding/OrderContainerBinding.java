/*
 * Binds a layout of four text views and two containers to DeliveryTimeSlotOrderInfoBinding. The
 * layout has no variables, so its only work is applying fixed responsive widths. The constructor
 * maps 6 slots, passes three to the parent and keeps the root, title and subtitle in private
 * fields. It then calls invalidateAll. That sets bit 0x1, and executeBindings applies the widths
 * only when it finds that bit set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderContainerBinding extends DeliveryTimeSlotOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 5 is looked up by id. Slots 1 to 4 are found by position and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(com.selmevan.app.R.id.ll_container_order, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mRootView;
    @NonNull
    private final android.widget.TextView mTitleText;
    @NonNull
    private final android.widget.TextView mSubtitleText;

    public OrderContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order differs from slot order: the container comes from slot 5, fromText
        // from slot 2 and toText from slot 4. Slots 1 and 3 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The casts fix the layout's shape: if the view at slot 0, 1 or 3 has another type,
        // construction fails with ClassCastException.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[3];
        this.mSubtitleText.setTag(null);
        this.fromText.setTag(null);
        this.toText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so a full invalidate and a first bind
                // do the same work.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a request made while the widths are
        // being applied is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a pending 0x1 a rebind changes nothing, so the widths are not applied again on
        // every frame.
        if ((dirtyFlags & 0x1L) != 0) {

            // The title and subtitle get 110 and the from/to texts get 208. Changing a number here
            // changes that view's width handling and nothing else.
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mSubtitleText, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mTitleText, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.toText, 208);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.fromText, 208);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
