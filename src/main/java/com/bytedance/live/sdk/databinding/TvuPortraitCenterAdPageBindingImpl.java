package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_portrait_center_ad_page layout: its views come from the binding_N tags; the variables are kept for the views' owners,
 * and the layout binds no expression of its own.
 */
public class TvuPortraitCenterAdPageBindingImpl extends TvuPortraitCenterAdPageBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TvuPortraitCenterAdPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TvuPortraitCenterAdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.viewpager.widget.ViewPager) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.pageCenterAdModel == variableId) {
            setPageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) variable);
            return true;
        }
        return false;
    }

    public void setPageCenterAdModel(@Nullable com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel) {
        this.mPageCenterAdModel = pageCenterAdModel;
        notifyPropertyChanged(BR.pageCenterAdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
