/*
 * Applies one fixed style to a banner's rounded image view and exposes the mapped banner views
 * through the superclass. The layout has no variables: setVariable rejects every id and
 * onFieldChange observes nothing. The only dirty bit is 0x1, set by invalidateAll, so the
 * rounded-corner adapter runs on the first bind and again only after another invalidateAll.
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
 * Binds the item_widget_thematic layout.
 */
public class CategoryBannerBindingImpl extends CategoryBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 5 of the 6 requested; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.rounded_image, 3);
        sViewsWithIds.put(R.id.overlay_image, 4);
        sViewsWithIds.put(R.id.product_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CategoryBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots before the private constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; nothing but invalidateAll sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false: this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set bit 0x1; the string "10,10,10,10" is passed as it
        // stands and every other argument is null.
        if ((dirtyFlags & 0x1L) != 0) {
            // The banner's corners, rounded like the home cards; the style also sets the clip, without which the banner picture is not drawn.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.roundedImage, null, null, null, "10,10,10,10", null, null, null, null);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
