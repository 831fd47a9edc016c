/*
 * Wraps a bottom sheet layout with a tab strip, a title, shelf life text, a close control and a
 * confirm button. Callers use the three-argument inflate, which adds the default binding
 * component. That overload forwards to the four-argument form, which inflates the fixed fragment
 * layout and casts the result. The returned binding's public fields give access to those views.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class ShelfLifeGuaranteeBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerButtonView confirmBtn;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView closeBtn;

    @NonNull
    public final TextView shelfLifeText;

    /**
     * Parameter order differs from field order: shelfLifeText comes before closeBtn here, so a
     * subclass must pass views in this exact sequence. The data, error and content containers are
     * not kept as fields.
     */
    protected ShelfLifeGuaranteeBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundCornerButtonView confirmBtn, LinearLayout data,
        ScrollView errorData, TabLayout tabs, FrameLayout contentData, TextView title,
        TextView shelfLifeText, TextView closeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.tabs = tabs;
        this.title = title;
        this.closeBtn = closeBtn;
        this.shelfLifeText = shelfLifeText;
    }

    /**
     * Passing a parent root with attachToRoot false gives the inflated view layout parameters from
     * that parent without adding it as a child.
     */
    @NonNull
    public static ShelfLifeGuaranteeBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfLifeGuaranteeBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Casts the result of inflateInternal for fragment_shelf_life_guarantee_bottom_sheet to
        // this binding type.
        return (ShelfLifeGuaranteeBottomSheetBinding) ViewDataBinding.<ShelfLifeGuaranteeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_shelf_life_guarantee_bottom_sheet, root, attachToRoot, component);
    }
}
