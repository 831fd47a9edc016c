/*
 * Binds item_widget_purpose, holding two string variables, title and subtitle, and pushing them
 * into the layout's WidgetView through ViewBindingAdapters.bindWidget. Each setter stores its
 * value, sets its dirty bit (title 0x1, subtitle 0x2), notifies property listeners and requests a
 * rebind, and invalidateAll sets the initial-binding bit 0x4. executeBindings takes and clears the
 * flags under the lock, then calls bindWidget once with both current strings whenever any of the
 * three bits is set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_widget_purpose layout.
 */
public class WidgetBinding5Impl extends WidgetBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container maps to slot 1 and widget to slot 2; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.widget, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetBinding5Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the container LinearLayout and slot 2 as the WidgetView, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.title or BR.subtitle; a value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        // title is stored in the inherited field and subtitle below in this class's mSubtitle, and
        // executeBindings reads both from those places.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Only schedules a pass: if both setters run before it happens, their bits combine to 0x3
        // and executeBindings calls bindWidget once.
        super.requestRebind();
    }

    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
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
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.title;
        // 0x7 covers title, subtitle and the initial binding, so the first pass binds even while
        // both strings are still null.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes subtitle and title in the positions shown and null for every other argument,
            // on each dirty pass.
            com.selmevan.app.helper.ViewBindingAdapters.bindWidget(this.widget, subtitle, null, title, null, null, null, null, null, null, null, null);
        }
    }
    @Nullable
    private java.lang.String mSubtitle;
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
