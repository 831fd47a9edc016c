/*
 * Binds a LinearLayout holding one WidgetView, passing the categoryName string kept in the
 * superclass to the view through ViewBindingAdapters.bindWidget. Setting the name or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then calls bindWidget
 * whenever either bit is set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class WidgetBinding2 extends CategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public WidgetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the container in slot 0 and the widget view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, no LiveData is tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.widgetView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and 0x1 marks a new categoryName, and both feed mask
                // 0x3 below.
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
        // Only id 539 is accepted, and it is routed to setCategoryName.
        if (539 == variableId) {
            setCategoryName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.categoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports id 539 to listeners before the rebind is requested.
        notifyPropertyChanged(539);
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
            // The flags are read and zeroed under the lock, so a name set during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = this.categoryName;

        // Mask 0x3 covers both bits. For example, a name change gives 0x1 & 0x3 = 0x1, so the
        // widget is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is passed as read into the local, including when it is null.
            com.selmevan.app.helper.ViewBindingAdapters.bindWidget(this.widgetView, categoryName, null, null, true, 0, null, true, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
