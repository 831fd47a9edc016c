/*
 * Wraps a district row whose root is a LinearLayout holding a name TextView and an underline view.
 * It resolves all three once through mapBindings and hands the two child views to the parent
 * binding. It observes nothing, and its bind pass writes to no view; executeBindings only clears
 * the dirty bits set by invalidateAll or by the initial value of -1.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.District;

public class DistrictItemBinding2 extends DistrictItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills, with the root in slot 0;
        // the private constructor casts slots 1 and 2 to TextView and View, so these numbers must
        // match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.district_name, 1);
        sViewsWithIds.put(R.id.underline, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DistrictItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the mapped array: the root plus the two views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is accepted; any other id returns false so the caller can tell this binding
        // has no such variable.
        if (96 == variableId) {
            setDistrict((District) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistrict(@Nullable District District) {
    }


    private DistrictItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll then queues the first bind pass.
        setRootTag(root);
        invalidateAll();
    }
}
