/*
 * Exposes a login form's views as final fields: email and password inputs, remember-password and
 * agree-terms checkboxes, a logo, a login button, a hint text, a toolbar and two container
 * layouts. Two bindable variables, a selected HomeBannerViewModel and a title, are declared here
 * with abstract setters, so a subclass decides how they reach the views. A subclass resolves the
 * views and passes them to the constructor, which stores each one once.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.viewmodel.HomeBannerViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    // variables
        @Bindable
        protected HomeBannerViewModel mSelectedOption;
        @Bindable
        protected String mTitle;


    /**
     * The two CheckBox parameters and the two CustomEditText parameters come in pairs of the same
     * type. Their order must match the subclass call, or the fields point at the wrong widgets
     * with no compile error.
     */
    protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull CheckBox rememberPassword
        , @NonNull LinearLayout container
        , @NonNull LinearLayout optionsLayout
        , @NonNull CheckBox agreeTermsCheckBox
        , @NonNull CustomEditText emailInput
        , @NonNull CustomEditText passwordInput
        , @NonNull ImageView logoImage
        , @NonNull RoundCornerButtonView loginButton
        , @NonNull Toolbar toolbar
        , @NonNull TextView hintText
    ) {
        // Runs before any field assignment, because the base class must know the root and
        // component first.
        super(_bindingComponent, _root, _localFieldCount);
        this.rememberPassword = rememberPassword;
        this.container = container;
        this.optionsLayout = optionsLayout;
        this.agreeTermsCheckBox = agreeTermsCheckBox;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }
    @NonNull
    public final CheckBox rememberPassword;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final CheckBox agreeTermsCheckBox;
    @NonNull
    public final CustomEditText emailInput;
    @NonNull
    public final CustomEditText passwordInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RoundCornerButtonView loginButton;
    /**
     * Null is accepted, and what the form shows then is up to the subclass.
     */
    public abstract void setSelectedOption(@Nullable HomeBannerViewModel SelectedOption);
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null is allowed. The subclass decides which view shows the title.
     */
    public abstract void setTitle(@Nullable String Title);
    @NonNull
    public final TextView hintText;

}
