/*
 * Binds a banner's mobile image URL into the single banner ImageView. setBanner and invalidateAll
 * set a dirty bit under the lock and request a rebind. executeBindings takes and clears the bits,
 * applies the fixed size adapters on a full rebind, and loads the image whenever either bit is
 * set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.Banner;

public class ProductImageBinding2 extends PromotionBannerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = null;
    }
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = null;
    }
    /**
     * Bit 0x1 means the banner changed and 0x2 means a full rebind; the -1 start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ProductImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private ProductImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the variable id mapped to setBanner; any other id returns false and changes
        // nothing.
        if (23 == variableId) {
            setBanner((com.selmevan.app.model2.Banner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.selmevan.app.model2.Banner banner) {
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setBanner call during this pass sets a fresh
            // bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Banner banner = this.banner;
        String bannerMobileImageUrl = null;

        // A null banner leaves the URL null, and that null is still passed to bindImageUrl below.
        if ((dirtyFlags & 0x3L) != 0) {
                if(banner != null) {
                    bannerMobileImageUrl = banner.getMobile_image_url();
                }
        }

            // The size adapters take only constant arguments, so they run only on a full rebind
            // (0x2); a banner change alone (0x1) skips them.
            if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.bindResponsiveHeight(bannerImage, 101);
                ViewBindingAdapters.bindResponsiveWidth(bannerImage, 324);
            }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapters.bindImageUrl(bannerImage, bannerMobileImageUrl, null);
        }
    }
}
