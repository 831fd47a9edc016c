/*
 * Abstract data-binding class for an account form: it keeps final references to the form's input
 * fields, sections, buttons, toolbar and error views, plus three bindable variables named account,
 * address and input. A concrete subclass looks the views up in the inflated layout, hands them to
 * the protected constructor, and implements the three abstract setters. Callers reach the views
 * through the public fields and supply data through the setters. The view references cannot change
 * after construction, while the variables can be set again at any time.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.viewmodel.UserProfileViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class AccountFormBinding2 extends ViewDataBinding {
    @Bindable
    protected UserInfo2 account;
    /**
     * Holds a UserProfileViewModel under the name address; both the type and the name are used as
     * they stand.
     */
    @Bindable
    protected UserProfileViewModel address;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final CustomEditText emailInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final CustomEditText passwordInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CustomEditText confirmInput;
    @NonNull
    public final NetworkConnectionErrorView errorView;
    /**
     * A third bindable variable holding a plain String, set through setInput.
     */
    @Bindable
    protected String input;
    @NonNull
    public final RoundCornerButtonView continueButton;
    @NonNull
    public final LinearLayout firstSection;
    @NonNull
    public final LinearLayout secondSection;
    @NonNull
    public final LinearLayout thirdSection;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CustomEditText cityInput;
    @NonNull
    public final CustomEditText postcodeInput;
    @NonNull
    public final TextView regionText;
    @NonNull
    public final CustomEditText streetInput;
    @NonNull
    public final CustomEditText buildingInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CustomEditText remarkInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final CustomEditText extraInput;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final CustomEditText lastInput;

    protected AccountFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText nameInput, CheckBox agreeCheckBox, LinearLayout formLayout,
        CustomEditText emailInput, Button submitButton, CustomEditText phoneInput,
        CustomEditText passwordInput, TextView hintText, CustomEditText confirmInput,
        NetworkConnectionErrorView errorView, RoundCornerButtonView continueButton,
        LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection,
        ScrollView scrollView, CustomEditText cityInput, CustomEditText postcodeInput,
        TextView regionText, CustomEditText streetInput, CustomEditText buildingInput,
        Toolbar toolbar, TextView labelText, CustomEditText remarkInput, TextView errorText,
        CustomEditText extraInput, TextView noteText, CustomEditText lastInput) {
        // Must run before the fields are assigned. It records the binding component, the root
        // view, and _localFieldCount, which is the number of observable fields the base class
        // tracks for change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.agreeCheckBox = agreeCheckBox;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.confirmInput = confirmInput;
        this.errorView = errorView;
        this.continueButton = continueButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.scrollView = scrollView;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.regionText = regionText;
        this.streetInput = streetInput;
        this.buildingInput = buildingInput;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.remarkInput = remarkInput;
        this.errorText = errorText;
        this.extraInput = extraInput;
        this.noteText = noteText;
        this.lastInput = lastInput;
    }

    /**
     * Accepts null, as its annotation allows; the subclass decides how a null account is shown.
     */
    public abstract void setAccount(@Nullable UserInfo2 account);

    /**
     * Takes the UserProfileViewModel stored in the address variable; null is allowed.
     */
    public abstract void setAddress(@Nullable UserProfileViewModel address);

    /**
     * Takes the String stored in input; null is allowed.
     */
    public abstract void setInput(@Nullable String input);

}
