/*
 * Binds a fixed layout of an image and a text view inside a root LinearLayout and declares no
 * variables. Construction maps the three views, keeps the root privately, clears its tag and
 * schedules one bind pass, which only resets the dirty flag.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

@SuppressWarnings({"deprecation","unchecked", "UncheckedInspection"})
public class ZmileBonusBinding extends TextImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from these ids. Slot 0, the root, is found by tag, giving the size 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.zmile_image, 1);
        sViewsWithIds.put(R.id.zmile_bonus, 2);
    }
    // Starts at -1, and invalidateAll in the constructor then sets it to 1. hasPendingBindings
    // reports true until executeBindings resets it to 0.
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ZmileBonusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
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
                mDirtyFlags = 1;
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
            return variableSet;
    }

    private ZmileBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order: slot 2, the text view, comes
        // before slot 1, the image.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that let mapBindings find the root by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
