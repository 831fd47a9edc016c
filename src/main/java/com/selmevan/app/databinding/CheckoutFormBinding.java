/*
 * Exposes the checkout form's views as final fields and declares five bindable variables: first
 * name, last name, notes, phone and a selected CheckoutViewModel. A concrete subclass implements
 * the setters for these variables. The form has eight CustomEditText inputs, two RecyclerViews,
 * header, content, empty and footer layouts, a receipt view, an error view and a toolbar. The
 * subclass finds each view and hands it to the constructor, which stores it once. After that,
 * callers write data through the setters and read or wire the views through the fields.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.ui.viewmodel.CheckoutViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.checkout.ui.view.PrintedReceiptView;

public abstract class CheckoutFormBinding extends ViewDataBinding {
    // variables
        @Bindable
        protected String mFirstName;
        @Bindable
        protected String mLastName;
        @Bindable
        protected String mNotes;
        @Bindable
        protected CheckoutViewModel mSelectedItem;
        @Bindable
        protected String mPhone;


    /**
     * Parameter order must match the order in which the subclass passes its views. Swapping two
     * views of the same type, such as two CustomEditText inputs or the two RecyclerViews, still
     * compiles but binds the wrong widget.
     */
    protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull RoundCornerButtonView saveButton
        , @NonNull CustomEditText firstNameInput
        , @NonNull CustomEditText lastNameInput
        , @NonNull LinearLayout contentLayout
        , @NonNull TextView titleText
        , @NonNull CustomEditText phoneInput
        , @NonNull RelativeLayout headerLayout
        , @NonNull TextView messageText
        , @NonNull NetworkConnectionErrorView errorLayout
        , @NonNull RecyclerView itemList
        , @NonNull LinearLayout emptyLayout
        , @NonNull PrintedReceiptView receiptView
        , @NonNull CustomEditText emailInput
        , @NonNull TextView descriptionText
        , @NonNull RecyclerView itemList2
        , @NonNull CustomEditText addressInput
        , @NonNull CustomEditText cityInput
        , @NonNull LinearLayout footerLayout
        , @NonNull TextView footerText
        , @NonNull CustomEditText postalCodeInput
        , @NonNull CustomEditText noteInput
        , @NonNull Toolbar toolbar
    ) {
        // The super call must come first. It records the binding component, the root view and the
        // count of local fields the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.errorLayout = errorLayout;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.receiptView = receiptView;
        this.emailInput = emailInput;
        this.descriptionText = descriptionText;
        this.itemList2 = itemList2;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.postalCodeInput = postalCodeInput;
        this.noteInput = noteInput;
        this.toolbar = toolbar;
    }
    /**
     * Null is accepted, and how an empty name shows is left to the subclass.
     */
    public abstract void setFirstName(@Nullable String FirstName);
    @NonNull
    public final CustomEditText firstNameInput;
    @NonNull
    public final CustomEditText lastNameInput;
    public abstract void setLastName(@Nullable String LastName);
    @NonNull
    public final CustomEditText noteInput;
    public abstract void setNotes(@Nullable String Notes);
    /**
     * Takes the view model for the selected item, and null is allowed. The subclass decides how
     * its data reaches the form.
     */
    public abstract void setSelectedItem(@Nullable CheckoutViewModel SelectedItem);
    @NonNull
    public final RoundCornerButtonView saveButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    public abstract void setPhone(@Nullable String Phone);
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final NetworkConnectionErrorView errorLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * A custom receipt view that is stored like the plain widgets, with no bindable variable tied
     * to it here.
     */
    @NonNull
    public final PrintedReceiptView receiptView;
    @NonNull
    public final CustomEditText emailInput;
    @NonNull
    public final TextView descriptionText;
    /**
     * A second list, separate from itemList. Both are RecyclerViews, so mixing them up is not
     * caught by the type system.
     */
    @NonNull
    public final RecyclerView itemList2;
    @NonNull
    public final CustomEditText addressInput;
    @NonNull
    public final CustomEditText cityInput;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CustomEditText postalCodeInput;
    @NonNull
    public final Toolbar toolbar;

}
