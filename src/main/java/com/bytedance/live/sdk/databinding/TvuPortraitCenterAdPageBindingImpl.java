/*
 * Keeps the center ad page's root FrameLayout visible only while the bound PageCenterAdModel
 * reports page ads as enabled. Setting the model, or any property change it signals, ORs bit 0x1
 * into the dirty flags and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the lock and reapplies visibility whenever either bit is
 * set.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_portrait_center_ad_page layout: the page shows while pageCenterAdModel has page ads. The pager's adapter
 * is set by the model itself (PageCenterAdModel.setAdsPagerAdapter), and PortraitCenterAdPageView sets the close button.
 */
public class TvuPortraitCenterAdPageBindingImpl extends TvuPortraitCenterAdPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TvuPortraitCenterAdPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 3, where index 0 is the root
        // frame and index 1 the pager; there are no include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuPortraitCenterAdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the model is observed, as field 0.
        super(bindingComponent, root, 1, (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried so it could be found during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces any pending bits; 0x2 alone still
                // passes the 0x3 test in executeBindings, so everything is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this binding has no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than pageCenterAdModel, so a caller can tell that the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pageCenterAdModel == variableId) {
            setPageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageCenterAdModel(@Nullable com.bytedance.live.sdk.player.model.PageCenterAdModel PageCenterAdModel) {
        // Moves the slot-0 observer from the old model to the new one before storing it, so a
        // replaced model's changes stop reaching this binding.
        updateRegistration(0, PageCenterAdModel);
        this.mPageCenterAdModel = PageCenterAdModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageCenterAdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) object, fieldId);
        }
        return false;
    }
    /** Any property change of pageCenterAdModel redraws what reads it. */
    private boolean onChangePageCenterAdModel(com.bytedance.live.sdk.player.model.PageCenterAdModel PageCenterAdModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true asks for a rebind whatever fieldId changed, even a property the layout
        // does not read.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel = mPageCenterAdModel;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean pageCenterAdModelPageAdvertisementEnable = false;
            // A null model leaves the flag false, so the page is handed a hidden state.
            if (pageCenterAdModel != null) {
                // read pageCenterAdModel.pageAdvertisementEnable
                pageCenterAdModelPageAdvertisementEnable = pageCenterAdModel.isPageAdvertisementEnable();
            }
            // Example: the model is set with page ads enabled, so the flags are 0x1, 0x1 & 0x3 is
            // not 0, and true goes to viewVisible with the root frame.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.mboundView0, pageCenterAdModelPageAdvertisementEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
