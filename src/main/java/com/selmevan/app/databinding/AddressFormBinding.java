/*
 * Holds direct references to the views of an address entry form, plus four bindable values: an
 * AddressDetailViewModel item and three nullable Boolean flags for the edit, check and delete
 * icons. A concrete subclass supplies the constructor arguments and implements the four setters.
 * Those setters fill the protected fields that the layout's expressions read. Callers reach the
 * inputs, icons, save button and error label through the public final fields, which are set once
 * in the constructor.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.address.setting.viewmodel.AddressDetailViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView autofillIcon;

    @NonNull
    public final CustomEditText addressInput;

    @NonNull
    public final RelativeLayout addressContainer;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final RoundCornerButtonView save;

    @NonNull
    public final TextView apartmentUnitRoomFloor;

    @NonNull
    public final CustomEditText apartmentUnitRoomFloorInput;

    @NonNull
    public final TextView errorLabel;

    /**
     * Set through setItem. It is nullable, so layout expressions that read it must cope with a
     * missing view model.
     */
    @Bindable
    protected AddressDetailViewModel mItem;

    /**
     * The three flags are boxed Booleans, so null is a possible value distinct from false.
     */
    @Bindable
    protected Boolean mShowEdit;

    @Bindable
    protected Boolean mShowCheck;

    @Bindable
    protected Boolean mShowDelete;

    /**
     * Passes the component, root view and count of observed local fields to ViewDataBinding, then
     * stores each kept view once. The fields are final, so these view references never change
     * during this binding's life.
     */
    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView autofillIcon, CustomEditText addressInput, RelativeLayout addressContainer,
        LinearLayout addressLeadingIcon, ImageView checkIcon, LinearLayout addressHeaderTrailingIcons,
        ImageView deleteIcon, ImageView editIcon, LinearLayout addressCheckTrailingIcon,
        TextView addressLabel, RoundCornerButtonView save, TextView apartmentUnitRoomFloor,
        CustomEditText apartmentUnitRoomFloorInput, TextView errorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autofillIcon = autofillIcon;
        this.addressInput = addressInput;
        this.addressContainer = addressContainer;
        this.checkIcon = checkIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.addressLabel = addressLabel;
        this.save = save;
        this.apartmentUnitRoomFloor = apartmentUnitRoomFloor;
        this.apartmentUnitRoomFloorInput = apartmentUnitRoomFloorInput;
        this.errorLabel = errorLabel;
    }

    /**
     * All four setters are abstract, so storing the value and any rebind happen in the subclass.
     * Each parameter may be null.
     */
    public abstract void setItem(@Nullable AddressDetailViewModel item);

    public abstract void setShowEdit(@Nullable Boolean showEdit);

    public abstract void setShowCheck(@Nullable Boolean showCheck);

    public abstract void setShowDelete(@Nullable Boolean showDelete);
}
