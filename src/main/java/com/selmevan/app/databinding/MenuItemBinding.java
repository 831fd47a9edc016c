/*
 * Shows a MenuChildren entry as a row: its menu name becomes the title text and its desktop icon
 * URL is loaded into the icon image. setMenu stores the entry in the inherited item field, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags under the lock and writes both views when either bit
 * is set. The root ConstraintLayout is kept in this class; the other four views are passed to the
 * parent.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmevan.app.R;

public class MenuItemBinding extends com.selmevan.app.databinding.TextImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the inner layout (slot 3) and the arrow (slot 4) have id entries. Slots 0 to 2 have
        // none here.
        sViewsWithIds.put(R.id.category_title_constraintLayout, 3);
        sViewsWithIds.put(R.id.right_arrow_image, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is not an override. It writes the inherited item field and notifies id 293, which is
     * the id that setVariable routes here.
     */
    public void setMenu(@Nullable com.selmevan.app.model2.MenuChildren menu) {
        this.item = menu;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending full refresh bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setMenu that runs during a bind marks a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.MenuChildren item = this.item;
        // item.menu_name
        java.lang.String itemMenuName = null;
        // item.desktop_icon
        java.lang.String itemDesktopIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves the name and icon null, so the title gets null text and the
            // image adapter receives a null URL.
            if (item != null) {
                // read item.menu_name
                itemMenuName = item.getMenu_name();
                // read item.desktop_icon
                itemDesktopIcon = item.getDesktop_icon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMenuName);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.iconImage, itemDesktopIcon, null);
        }
    }

    public MenuItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root layout, 2 is the title text, 1 is an image, and 3
        // and 4 come from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.setRootTag(root);
        // Leaves a full bind pending, so the row is filled on its first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 293 returns false.
        if (293 == variableId) {
            setMenu((com.selmevan.app.model2.MenuChildren) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
