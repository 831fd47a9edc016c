/*
 * Holds an input screen with a CustomEditText field and a RoundCornerButtonView confirm button,
 * plus a bindable UserDetailViewModel. A concrete subclass implements setModel and binds the model
 * to these views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.viewmodel.UserDetailViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class SearchInputBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected UserDetailViewModel mModel;

    // views
    @NonNull
    public final CustomEditText searchInput;
    @NonNull
    public final RoundCornerButtonView confirmButton;

    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText searchInput
        , ImageView icon
        , RoundCornerButtonView confirmButton
    ) {
        // Only the input and the confirm button are kept; the superclass holds the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.confirmButton = confirmButton;
    }
    public abstract void setModel(@Nullable UserDetailViewModel model);

}
