package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_comment_layout layout: its views come from the binding_N tags; the variables are kept for the views' owners,
 * and the layout binds no expression of its own.
 */
public class TvuCommentLayoutBindingImpl extends TvuCommentLayoutBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TvuCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TvuCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.bytedance.live.sdk.player.view.CustomViewPager) bindings[1]);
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
        if (BR.commentConfig == variableId) {
            setCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) variable);
            return true;
        }
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
            return true;
        }
        if (BR.menuPagerModel == variableId) {
            setMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) variable);
            return true;
        }
        return false;
    }

    public void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentConfig) {
        this.mCommentConfig = commentConfig;
        notifyPropertyChanged(BR.commentConfig);
        super.requestRebind();
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings) {
        this.mCustomSettings = customSettings;
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }

    public void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel) {
        this.mMenuPagerModel = menuPagerModel;
        notifyPropertyChanged(BR.menuPagerModel);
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
