/*
 * Loads a LandingBanner's logo into the icon view through ViewBindingAdapters.bindImageUrl.
 * setCategory stores the banner and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * reruns the image load when either bit is set. No fields are observed, so a logo changed inside
 * the same banner object only shows after setCategory or invalidateAll.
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
 * Binds the item_category_purpose layout.
 */
public class CategoryPurposeBindingImpl extends CategoryPurposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 and 2 of the 3 requested; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.category_purpose_item_split_area_imageview, 1);
        sViewsWithIds.put(R.id.category_purpose_item_split_area_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CategoryPurposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryPurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above category's 0x1.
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
        // Only category is accepted; other ids return false, and a non-LandingBanner value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((com.selmevan.app.model2.LandingBanner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable com.selmevan.app.model2.LandingBanner category) {
        this.mCategory = category;
        synchronized(this) {
            // Set under the lock after the field is stored, so executeBindings, which takes the
            // lock first, reads the new banner.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.LandingBanner category = this.mCategory;
        // 0x3 covers both category's bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String categoryLogo = null;
            // A null category leaves categoryLogo null, and that null is what bindImageUrl
            // receives.
            if (category != null) {
                // read category.logo
                categoryLogo = category.getLogo();
            }
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon, categoryLogo, null);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
