/*
 * Wraps item_widget_one_day_deal. The constructor looks up six views by id into slots 1 to 6 and
 * passes them to the parent class as its public fields, keeping the root LinearLayout from slot 0.
 * No values are bound, so setVariable accepts nothing and the rebind pass only clears the single
 * dirty bit.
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
 * Binds the item_widget_one_day_deal layout.
 */
public class OneDayDealBindingImpl extends OneDayDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the constructor reads. image is slot 1, so it
        // arrives as the parent's first view argument.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.link_area, 2);
        sViewsWithIds.put(R.id.rv_product_list, 3);
        sViewsWithIds.put(R.id.tv_timer_hour_count, 4);
        sViewsWithIds.put(R.id.tv_timer_minute_count, 5);
        sViewsWithIds.put(R.id.tv_timer_second_count, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OneDayDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OneDayDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept in a field of this class; the parent class gets only the six named
        // views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. It stays set from construction until the first rebind
                // clears it.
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
        // Every variable id is refused with false, because this layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
