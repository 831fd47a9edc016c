/*
 * Binds an area row layout whose container, title, subtitle and an underline view located by id
 * are handed to the base class. The only binding work gives the title and subtitle a responsive
 * width of 156. setVariable accepts a promotion value, but setPromotion sets no dirty bit and
 * requests no rebind. Because of this, only invalidateAll (bit 0x2) ever triggers that sizing.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Area;

public class UnderlinedPromotionBinding extends MyAddressAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The underline is located by id into slot 3 and, unlike the other three views, keeps its
        // tag.
        sViewsWithIds.put(R.id.underline, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public UnderlinedPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 title, 2 subtitle, 3 the underline located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UnderlinedPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]
        );
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // the variable is not used by this layout
    public void setPromotion(@Nullable Area promotion) {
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
        // Id 13 is accepted and returns true even though setPromotion stores nothing; any other id
        // returns false.
        if (13 == variableId) {
            setPromotion((Area) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the sizing runs on the first bind and on later
        // full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

                com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.title, 156);
                com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.subtitle, 156);
        }
    }
}
