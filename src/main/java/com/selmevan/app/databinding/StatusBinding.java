/*
 * Holds a status row's root layout and label, with bindable variables for a visibility flag and a
 * selected AddressSuggestion whose setters a subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.AddressSuggestion;

public abstract class StatusBinding extends ViewDataBinding {
    // variables
        @Bindable
        protected Boolean mVisible;
        @Bindable
        protected AddressSuggestion mSelectedItem;


    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout rootLayout
        , @NonNull ImageView icon
        , @NonNull TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The parameter is Boolean, so null differs from false. The subclass decides what null shows.
     */
    public abstract void setVisible(@Nullable Boolean Visible);
    @NonNull
    public final TextView label;
    /**
     * Accepts null, and the subclass decides how the suggestion reaches the label.
     */
    public abstract void setSelectedItem(@Nullable AddressSuggestion SelectedItem);

}
