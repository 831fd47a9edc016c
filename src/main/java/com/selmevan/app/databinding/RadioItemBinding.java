/*
 * Abstract binding for a selectable row of payment methods: it exposes a close button, icon,
 * title, subtitle, radio button and root layout. It also has two bindable variables, item and
 * label, set through abstract setters.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.PaymentMethodDetail;

public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RadioButton radioButton;
    /**
     * Holds the PaymentMethodDetail shown by the row; it is written through setItem.
     */
    @Bindable
    protected PaymentMethodDetail item;
    @Bindable
    protected String label;

    /**
     * Keeps six of the received views as public fields after the base class has recorded the
     * component, root and field count.
     */
    protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, ConstraintLayout errorView, LinearLayout containerLayout,
        ImageView iconImage, TextView titleText, TextView subtitleText, RadioButton radioButton,
        View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = errorView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.radioButton = radioButton;
    }

    /**
     * Accepts null for item, as its annotation allows.
     */
    public abstract void setItem(@Nullable PaymentMethodDetail item);

    /**
     * Takes a nullable String stored as label.
     */
    public abstract void setLabel(@Nullable String label);

}
