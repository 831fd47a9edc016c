/*
 * Binds a tag, made of a LinearLayout holding a TextView, to a selected flag and a title whose
 * fields belong to ShippingMethodTabBinding. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then updates only
 * what changed. Selected gives white text on bg_shipping_red_tag; unselected or null gives black
 * text on bg_shipping_grey_tag.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ShippingTagBinding extends ShippingMethodTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots from layout tags alone, giving the LinearLayout
        // in slot 0 and the TextView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout tagLayout;
    @NonNull
    private final android.widget.TextView tagText;

    public ShippingTagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShippingTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tagLayout = (android.widget.LinearLayout) bindings[0];
        this.tagLayout.setTag(null);
        this.tagText = (android.widget.TextView) bindings[1];
        // Both bound views have their mapping tags cleared once they are captured in fields.
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both the 0x5 and 0x6 masks, so both
                // the colour/background and the text are refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 244 and 456 are the same ids the setters pass to notifyPropertyChanged, so
        // setVariable and the direct setters behave the same.
        if (244 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (456 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property. requestRebind only schedules
        // executeBindings, so the views change later, not inside this call.
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a setter called during binding sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        int tagTextColor = 0;
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable tagLayoutBackground = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // data binding null override
                boolean selectedCast = androidx.databinding.ViewDataBinding.safeUnbox(selected);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(selectedCast) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // Example: setSelected(true) sets 0x1. Since 0x1 & 0x5 is nonzero, the text turns
            // white and the background uses bg_shipping_red_tag. The title block is skipped
            // because 0x1 & 0x6 is 0.
            tagTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tagText, selectedCast ? R.color.white : R.color.black);
            tagLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tagLayout.getContext(), selectedCast ? R.drawable.bg_shipping_red_tag : R.drawable.bg_shipping_grey_tag);
        }
        // Runs when the title changed (0x2) or on a full rebind (0x4); the stored title is passed
        // as is, including null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, title);
        }
        // Applies the values computed in the first block. When 0x5 is clear they keep their
        // defaults and are not applied, so the current colour and background stay.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagLayout, tagLayoutBackground);
            this.tagText.setTextColor(tagTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flags 3 to 6 (0x8L to 0x40L): branches taken on selected
    flag mapping end*/
}
