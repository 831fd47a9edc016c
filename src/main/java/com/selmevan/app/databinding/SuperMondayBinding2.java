package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.FlashSaleItem;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class SuperMondayBinding2 extends ViewDataBinding {

    /**
     * Subclasses pass image, then two ConstraintLayouts. Only the second ConstraintLayout is kept,
     * as root.
     */
    protected SuperMondayBinding2(Object component, View root, int localFieldCount, ImageView image,
            ConstraintLayout container, ConstraintLayout container2) {
        // Here root is the constructor parameter, the top-level View handed to super, not the
        // field of the same name.
        super(component, root, localFieldCount);
        this.image = image;
        // this. is required, because the parameter root shadows the field. Without it, the
        // assignment would target the parameter and the final field would stay unassigned, which
        // does not compile.
        this.root = container2;
    }

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Inflates the layout file associated with {@link SuperMondayBinding2} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static SuperMondayBinding2 inflateSuperMonday(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The parameter root here is the parent
        // ViewGroup, unrelated to the root field.
        return inflateSuperMondayWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link SuperMondayBinding2} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     * @param component The data binding component to use in this data binding session
     *
     * @return The binding instance associated with this layout file
     */
    @Deprecated

    @NonNull

    public static SuperMondayBinding2 inflateSuperMondayWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout's generated binding does not extend this class.
        return (SuperMondayBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_super_monday, root, attachToRoot, component);
    }

    /**
     * Bindable, so changes to the item can be announced by property id.
     */
    @Bindable
    protected FlashSaleItem mItem;

}
