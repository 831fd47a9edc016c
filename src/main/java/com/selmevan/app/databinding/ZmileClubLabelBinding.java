/*
 * Abstract data-binding base for the view_zmile_club_label layout that exposes its container,
 * icon, title, subtitle and price views. The three-argument inflate supplies the default binding
 * component and delegates to the four-argument form. That form inflates the layout and casts the
 * resulting binding to this type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ZmileClubLabelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The LinearLayout argument is received but not stored; the other five views become public
     * final fields.
     */
    protected ZmileClubLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RelativeLayout container, ImageView icon, TextView subtitle, TextView price, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.price = price;
    }

    @NonNull
    public static ZmileClubLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot is as in LayoutInflater.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent may be null. The cast assumes that the generated binding for
     * view_zmile_club_label is this class or a subclass of it.
     */
    @Deprecated
    @NonNull
    public static ZmileClubLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZmileClubLabelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_zmile_club_label, viewGroup, attachToRoot, bindingComponent);
    }
}
