/*
 * Holds the views of a checkout form (name and email inputs, an error message, a submit button and
 * a toolbar) plus one bindable CheckoutViewModel. A subclass implements setItem to fill mItem for
 * the layout's expressions. The constructor fixes the view references for the binding's lifetime.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.viewmodel.CheckoutViewModel;

public abstract class EditTextFormBinding3 extends ViewDataBinding {
    @NonNull
    public final CustomEditText inputEmail;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final RoundCornerButtonView submit;

    @NonNull
    public final CustomEditText inputName;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setItem is called, and it can be set back to null, as the setter's parameter is
     * nullable.
     */
    @Bindable
    protected CheckoutViewModel mItem;

    /**
     * Each view is stored once into a final field, so callers holding the binding always see the
     * same input, button and toolbar instances.
     */
    protected EditTextFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText inputEmail, TextView errorMessage, RoundCornerButtonView submit,
        CustomEditText inputName, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEmail = inputEmail;
        this.errorMessage = errorMessage;
        this.submit = submit;
        this.inputName = inputName;
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable CheckoutViewModel item);
}
