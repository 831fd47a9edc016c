/*
 * Binds a nullable title and a nullable selected flag onto a root LinearLayout and its single
 * TextView. Each setter stores its value, raises that variable's dirty bit under the object lock
 * and asks for a rebind. executeBindings later takes and clears the bits in one step and updates
 * only the views whose inputs changed. The selected flag picks the root's background drawable, and
 * the title becomes the text. setVariable lets callers set either value by numeric id instead of
 * through the typed setters.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;

public class BackgroundTextBinding extends SubmenuBorderedTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks selected, 0x2 marks title and 0x4 marks a full invalidation. The -1 start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BackgroundTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array of found views: index 0 is the root LinearLayout and
        // index 1 the TextView. No views are looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BackgroundTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Clearing the tags removes the markers used to locate these views. The final
        // invalidateAll makes the first pass bind both views.
        this.root.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setter that runs during this pass
            // sets fresh bits, which trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        String title = this.mTitle;
        Drawable rootBackground = null;
        boolean androidDatabindingViewDataBindingSafeUnboxSelected = false;

        // Runs for a selected change or a full invalidation. safeUnbox turns a null selected into
        // false, so null shows R.drawable.bg_rounded_white_radius_11 and true shows
        // R.drawable.bg_round_stroke_gold.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(selected)
            androidDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


            rootBackground = AppCompatResources.getDrawable((androidDatabindingViewDataBindingSafeUnboxSelected) ? (this.root.getContext()) : (this.root.getContext()), (androidDatabindingViewDataBindingSafeUnboxSelected) ? (R.drawable.bg_round_stroke_gold) : (R.drawable.bg_rounded_white_radius_11));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.root, rootBackground);
        }
        // Mask 0x6 covers the title bit and the invalidation bit. So setTitle("Sale") alone sets
        // 0x2, skips the background block above because 0x2 & 0x5 is 0, and only rewrites the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.text, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching either stored value.
        if (244 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (40 == variableId) {
            setTitle((String) variable);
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
