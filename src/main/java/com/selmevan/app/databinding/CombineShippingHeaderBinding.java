package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class CombineShippingHeaderBinding extends ViewDataBinding {

    /**
     * A concrete subclass passes the header's single ImageView here; it is kept in the final image
     * field and cannot be rebound afterwards.
     */
    protected CombineShippingHeaderBinding(Object component, View root, int localFieldCount,
            ImageView imageView) {
        // Java requires the super call before any field is assigned; component, root and
        // localFieldCount are passed on unchanged.
        super(component, root, localFieldCount);
        this.image = imageView;
    }

    @NonNull
    public final ImageView image;

    /**
     * Inflates the layout file associated with {@link CombineShippingHeaderBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static CombineShippingHeaderBinding inflateHeader(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one. With a null
        // root, LayoutInflater attaches nothing, whatever attachToRoot says.
        return inflateHeaderWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link CombineShippingHeaderBinding} and binds the views within it.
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

    public static CombineShippingHeaderBinding inflateHeaderWithComponent(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only while this layout's generated binding extends this class; otherwise
        // it fails here with ClassCastException.
        return (CombineShippingHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combine_shipping_header, root, attachToRoot, component);
    }

}
