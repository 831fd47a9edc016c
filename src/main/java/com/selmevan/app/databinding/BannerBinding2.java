/*
 * Binds a promotion item to a banner layout holding an image and a label. setItem stores the item,
 * ORs in dirty bit 0x1 and requests a rebind. executeBindings later reads the banner URL and ended
 * state, then tints the image, loads it and shows or hides the label. invalidateAll sets bit 0x2,
 * which rebinds the item views and also sizes the image to 101 by 324. The dirty flags are shared
 * by the setters and executeBindings, and every read or write of them takes the instance lock.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.selmevan.app.R;
import com.selmevan.app.model2.ThematicCategoryPromotion;

public class BannerBinding2 extends HighlightCategorySubBannerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2;
     * hasPendingBindings reports true while any bit remains.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root layout, 1 the image handed to the base class, 2 the
        // label; no ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Queues a first full bind so the image sizing and the item-dependent views are applied
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ThematicCategoryPromotion item) {
        this.mItem = item;
        synchronized(this) {
            // ORs rather than assigns so a pending full invalidation (0x2) is kept;
            // executeBindings tests mask 0x3, so either bit rebinds the item views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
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
                // Assigning 0x2 is enough because every test in executeBindings includes bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 394, the same id setItem reports, is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (394 == variableId) {
            setItem((ThematicCategoryPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a setter that runs during the
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThematicCategoryPromotion item = this.mItem;
        java.lang.String itemBanner = null;
        int itemIs_endedViewPaintColorAttrInt0 = 0;
        int itemIs_endedViewVisibilityViewGoneInt0 = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean itemIs_endedBoxed = null;

                if (item != null) {
                    // read item.banner
                    itemBanner = item.getBanner();
                    // read item.is_ended
                    itemIs_endedBoxed = item.is_ended();
                }
            // A null item or a null is_ended both unbox to false, giving a white tint and a hidden
            // label; an item with is_ended true gives a grey70 tint and a visible label.
            boolean itemIs_ended = ViewDataBinding.safeUnbox(itemIs_endedBoxed);
            if((dirtyFlags & 0x3L) != 0) {
                if (itemIs_ended) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            itemIs_endedViewPaintColorAttrInt0 = ViewDataBinding.getColorFromResource((android.view.View) this.image, itemIs_ended ? R.color.grey70:R.color.white); // can be grey70, white    color
            // the label is only shown for ended promotions
            itemIs_endedViewVisibilityViewGoneInt0 = itemIs_ended ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setImageTintList exists only from API 21, so older builds skip the tint but
                // still load the image and set the label.
                if (getBuildSdkInt() >= 21) {

                    this.image.setImageTintList(Converters.convertColorToColorStateList(itemIs_endedViewPaintColorAttrInt0));
                }
                // itemBanner is still null here when there is no item, and it is passed on as is.
                com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, itemBanner, null);
                this.mboundView2.setVisibility(itemIs_endedViewVisibilityViewGoneInt0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Bit 0x2 comes only from invalidateAll, so this fixed sizing runs on the first
                // bind and on later full invalidations, not on each item change.
                com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.image, 101);
                com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.image, 324);
        }
    }
}
