/*
 * Abstract base for the comment layout binding. It keeps the pager view and the three bindable
 * variables and leaves their setters to the implementing subclass. Its static inflate and bind
 * return that subclass typed as this base.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

/**
 * Binding for the tvu_comment_layout layout.
 */
public abstract class TvuCommentLayoutBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final com.bytedance.live.sdk.player.view.CustomViewPager commentPager;
    /**
     * The subclass setters store the variables into these fields.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.model.CommentModel mCommentConfig;
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSettings;
    @Bindable
    protected com.bytedance.live.sdk.player.model.MenuPagerModel mMenuPagerModel;
    protected TvuCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bytedance.live.sdk.player.view.CustomViewPager commentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentPager = commentPager;
    }

    public abstract void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentConfig);

    public abstract void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings);

    public abstract void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel);

    /**
     * Inflates tvu_comment_layout through the default binding component; attachToRoot has the same
     * meaning as in LayoutInflater.
     */
    @NonNull
    public static TvuCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TvuCommentLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_comment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static TvuCommentLayoutBinding bind(@NonNull View view) {
        return (TvuCommentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_comment_layout);
    }
}
