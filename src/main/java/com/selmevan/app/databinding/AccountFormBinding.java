/*
 * Holds typed references to the views of a form with many text inputs, two switches, an icon,
 * several text views and a toolbar, and declares five bindable variables that the layout reads:
 * two view models, a title and two Boolean flags. The constructor takes every view from its
 * caller, keeps a subset as public final fields and hands the binding component, root view and
 * observed-field count to ViewDataBinding. Values reach the views only through the abstract
 * setters, so the subclass that implements them decides how each value is stored and when the
 * layout is rebound.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.address.setting.viewmodel.UserAddressViewModel;
import com.selmevan.app.viewmodel.CheckoutAddressViewModel;

/**
 * Abstract, so every setter declared at the end must be implemented by a subclass before an
 * instance can exist.
 */
public abstract class AccountFormBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerButtonView submitButton;
    @NonNull
    public final CustomEditText emailInput;
    @NonNull
    public final CustomEditText confirmInput;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final CustomEditText firstNameInput;
    @NonNull
    public final CustomEditText lastNameInput;
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CustomEditText addressInput;
    @NonNull
    public final CustomEditText cityInput;
    @NonNull
    public final CustomEditText postcodeInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final RelativeLayout optionOneLayout;
    @NonNull
    public final RelativeLayout optionTwoLayout;
    @NonNull
    public final Switch switchOne;
    @NonNull
    public final Switch switchTwo;
    @NonNull
    public final CustomEditText notesInput;
    @NonNull
    public final CustomEditText referralInput;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CustomEditText searchInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView tipText;
    @Bindable
    protected UserAddressViewModel form;
    @Bindable
    protected CheckoutAddressViewModel model;
    @Bindable
    protected String title;
    @Bindable
    protected Boolean loading;
    @Bindable
    protected Boolean showError;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the implementing binding
     * will register. The view arguments are positional, so any change to this parameter list must
     * keep the caller's argument order, or views land in the wrong fields.
     */
    protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerButtonView submitButton, CustomEditText emailInput, CustomEditText confirmInput, LinearLayout formContainer, TextView headerText, CustomEditText firstNameInput, CustomEditText lastNameInput, CustomEditText phoneInput, TextView hintText, CustomEditText addressInput, CustomEditText cityInput, CustomEditText postcodeInput, ImageView iconView, ImageView regionSearch, TextView linkText, RelativeLayout optionOneLayout, RelativeLayout optionTwoLayout, ScrollView regions, Switch switchOne, Switch switchTwo, CustomEditText notesInput, CustomEditText referralInput, LinearLayout footerLayout, TextView footerText, CustomEditText searchInput, TextView optionThree, TextView footerTextRegions, Toolbar toolbar, TextView subtitleText, TextView captionText, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.confirmInput = confirmInput;
        this.formContainer = formContainer;
        this.headerText = headerText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.iconView = iconView;
        this.linkText = linkText;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.notesInput = notesInput;
        this.referralInput = referralInput;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.tipText = tipText;
    }

    /**
     * Each setter accepts null. What a null value means for the views is left to the
     * implementation.
     */
    public abstract void setModel(@Nullable CheckoutAddressViewModel model);

    public abstract void setTitle(@Nullable String title);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setShowError(@Nullable Boolean showError);

    public abstract void setForm(@Nullable UserAddressViewModel form);
}
