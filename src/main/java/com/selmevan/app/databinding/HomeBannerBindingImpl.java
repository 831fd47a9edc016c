/*
 * Binds the home banner views (list, root layout, message view, error view and floating banner)
 * and shows or hides the message view from a showIconMessage flag. homeItem, loading and
 * bannerItem can be set through setVariable, each marking its own bit (0x1, 0x2 or 0x4) and
 * notifying observers. showIconMessage has its own setter on bit 0x8, which is also the bit
 * invalidateAll sets. executeBindings tests only 0x8, so the message view's visibility is the only
 * thing this binding writes.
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
 * Binds the fragment_highlight_category layout.
 */
public class HomeBannerBindingImpl extends HomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.error_message_view, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.selmevan.app.module.main.view.IconMessageView) bindings[3]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[4]
            , (com.selmevan.app.module.home.ui.view.FloatingBannerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is both the full-invalidate bit and the showIconMessage bit, so every
                // invalidateAll reapplies the visibility.
                mDirtyFlags = 0x8L;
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
        // Example: BR.bannerItem with a HomeViewModel2 stores it in mBannerItem and returns true;
        // showIconMessage cannot be set this way.
        boolean variableSet = true;
        if (BR.homeItem == variableId) {
            setHomeItem((com.selmevan.app.model2.HomeCategoryWidget) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.bannerItem == variableId) {
            setBannerItem((com.selmevan.app.home.viewmodel.HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeItem(@Nullable com.selmevan.app.model2.HomeCategoryWidget homeItem) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeItem);
        super.requestRebind();
    }

    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setBannerItem(@Nullable com.selmevan.app.home.viewmodel.HomeViewModel2 bannerItem) {
        this.mBannerItem = bannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerItem);
        super.requestRebind();
    }

    public void setShowIconMessage(@Nullable java.lang.Boolean showIconMessage) {
        // setVariable never reaches this setter and it sends no property-change notice, so callers
        // invoke it directly; it shares bit 0x8 with invalidateAll.
        this.mShowIconMessage = showIconMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
        // Read after the flags are cleared; a value set meanwhile also sets 0x8 again, so it is
        // applied on the next pass.
        java.lang.Boolean showIconMessage = this.mShowIconMessage;
        if ((dirtyFlags & 0x8L) != 0) {
            // Boolean.TRUE.equals treats null as false, so only an explicit true shows the view
            // and anything else gives GONE, which also frees its layout space. Right after
            // construction showIconMessage is null, so the message view starts hidden.
            this.messageView.setVisibility(java.lang.Boolean.TRUE.equals(showIconMessage) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
