/*
 * Exposes one Toolbar and declares one bindable UserDetailViewModel, mToolbarModel, with an
 * abstract setter left to a concrete subclass.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.viewmodel.UserDetailViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    @Bindable
    protected UserDetailViewModel mToolbarModel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    /**
     * The Toolbar passed as textTitle is the one stored in the toolbar field, so callers must pass
     * the toolbar view in that position.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutContainer, androidx.appcompat.widget.Toolbar textTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = textTitle;
    }

    public abstract void setToolbarModel(@Nullable UserDetailViewModel ToolbarModel);

}
