/*
 * Keeps no dirty state: every requested rebind reruns all three CommentBindingAdapter calls from
 * the current variables. Only menuPagerModel is observed. A new comment config or settings object
 * causes a rebind only through its setter, and property changes inside those objects are not
 * watched. Nothing is drawn until both menuPagerModel and commentConfig are set.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.adapter.CommentBindingAdapter;

/**
 * Binds the tvu_comment_layout layout: the menu bar gets one name per menu of menuPagerModel, the pager gets its pages,
 * and the selected page follows currentPageIdx. Slot 0 observes menuPagerModel, so its changes rebind.
 */
public class TvuCommentLayoutBindingImpl extends TvuCommentLayoutBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout commentMenuBar;

    public TvuCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the comment pager and 2 the menu bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TvuCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setMenuPagerModel uses.
        super(bindingComponent, root, 1, (com.bytedance.live.sdk.player.view.CustomViewPager) bindings[1]);
        this.commentMenuBar = (android.widget.LinearLayout) bindings[2];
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

    /**
     * Returns false for an id this layout does not declare.
     */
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
        // Observes the new model in slot 0 in place of the earlier one.
        updateRegistration(0, menuPagerModel);
        this.mMenuPagerModel = menuPagerModel;
        notifyPropertyChanged(BR.menuPagerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the model in slot 0, whatever its fieldId, schedules a full
        // rebind.
        return localFieldId == 0;
    }

    @Override
    protected void executeBindings() {
        com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel = mMenuPagerModel;
        // If either object is missing, the pass draws nothing and the views keep what they showed
        // before; customSettings may be null.
        if (menuPagerModel == null || mCommentConfig == null) {
            return;
        }
        // Runs the menu bar, then the pages, then the selected index, so the index is applied
        // after the pager has been given this pass's pages.
        CommentBindingAdapter.commentPages(commentMenuBar, menuPagerModel.getMenuNames(), mCommentConfig, menuPagerModel);
        // The pages come from the model's menu types, its hot flag and the three item lists, all
        // read at this moment.
        CommentBindingAdapter.commentViewPager(commentPager, menuPagerModel.getCommentPageMenuTypes(), menuPagerModel.isHotEnabled(),
                menuPagerModel.getRichTextModels(), menuPagerModel.getShoppingCardTabModels(), menuPagerModel.getImageTextItemModels());
        CommentBindingAdapter.selectedPageIdx(commentPager, menuPagerModel.getCurrentPageIdx());
    }
}
