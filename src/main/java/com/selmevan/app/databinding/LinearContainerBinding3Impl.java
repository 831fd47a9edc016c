/*
 * Binds an Article to the item_home_article layout by loading its cover image into an ImageView
 * and showing its title in a TextView. The item is set through setItem or setVariable(BR.item),
 * which marks dirty bit 0x1 and requests a rebind. executeBindings later takes the flags and
 * pushes both values to the views, whereas invalidateAll uses bit 0x2 to force the same pass. The
 * root_layout container is only looked up by id and handed to the superclass.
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
 * Binds the item_home_article layout.
 */
public class LinearContainerBinding3Impl extends LinearContainerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // root_layout has no binding expression, so it is found by id into slot 1, while slots 2
        // and 3 hold the image and text views that carry expressions.
        sViewsWithIds.put(R.id.root_layout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LinearContainerBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root, root_layout, the image view and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinearContainerBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit and sits above the single variable bit 0x1.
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
        // Any id other than BR.item yields false, and a value that is not an Article fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.Article item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pending pass sees that
            // the item changed, and a null item is accepted.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks the next pass dirty rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Article item = this.mItem;
        // Either the item bit or the invalidate bit reaches this block. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are written even
        // before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemCoverImage = null;
            java.lang.String itemTitle = null;
            // With a null item both values stay null, so bindImageUrl receives a null url and the
            // title text is set to null.
            if (item != null) {
                // read item.cover_image
                itemCoverImage = item.getCover_image();
                // read item.title
                itemTitle = item.getTitle();
            }
            // The third argument to bindImageUrl is passed as null here.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.mboundView2, itemCoverImage, null);
            this.mboundView3.setText(itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
