/*
 * Declares the binding for the tvu_menu_name_view layout. It holds a CommentModel and a
 * MenuPagerModel as bindable variables and offers static factories that either inflate that layout
 * or wrap a view already inflated from it. The setters are abstract, so the concrete subclass
 * decides how a new model is observed and when the view refreshes, and the getters only return the
 * last value set. Factories without a component argument pass the default component from
 * DataBindingUtil on to the overloads that take one.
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
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;

public abstract class TvuMenuNameViewBinding extends ViewDataBinding {

    /**
     * Null until setCommentModel runs; the subclass reads it in executeBindings.
     */
    @Bindable
    protected CommentModel mCommentModel;
    @Bindable
    protected MenuPagerModel mMenuPagerModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed on
     * unchanged.
     */
    protected TvuMenuNameViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCommentModel(@Nullable CommentModel commentModel);

    @Nullable
    public CommentModel getCommentModel() {
        return mCommentModel;
    }

    public abstract void setMenuPagerModel(@Nullable MenuPagerModel menuPagerModel);

    @Nullable
    public MenuPagerModel getMenuPagerModel() {
        return mMenuPagerModel;
    }

    @NonNull
    public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added under root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object _bindingComponent) {
        return (TvuMenuNameViewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_menu_name_view, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuMenuNameViewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_menu_name_view, root, attachToRoot, _bindingComponent);
    }
    /**
     * Wraps a view already inflated from tvu_menu_name_view, using the default component.
     */
    public static TvuMenuNameViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuMenuNameViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (TvuMenuNameViewBinding)bind(_bindingComponent, view, R.layout.tvu_menu_name_view);
    }
}
