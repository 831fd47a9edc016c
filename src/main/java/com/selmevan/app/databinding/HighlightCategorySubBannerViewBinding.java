package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.ThematicCategoryPromotion;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class HighlightCategorySubBannerViewBinding extends ViewDataBinding {

    /**
     * The subclass supplies the banner's ImageView, which is stored once in the final image field.
     */
    protected HighlightCategorySubBannerViewBinding(Object component, View root, int localFieldCount,
            ImageView image) {
        // super must run before the field is assigned. localFieldCount is forwarded as given.
        super(component, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public final ImageView image;

    /**
     * Inflates the layout file associated with {@link HighlightCategorySubBannerViewBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static HighlightCategorySubBannerViewBinding inflateBanner(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with DataBindingUtil's default component. A null root
        // leaves the view unattached even when attachToRoot is true.
        return inflateBannerWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link HighlightCategorySubBannerViewBinding} and binds the views within it.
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

    public static HighlightCategorySubBannerViewBinding inflateBannerWithComponent(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast to this type. If the layout's binding is not a subclass of this
        // class, this line throws ClassCastException.
        return (HighlightCategorySubBannerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_highlight_category_sub_banner_view, root, attachToRoot, component);
    }

    /**
     * Bindable, so setting a new promotion can notify observers by property id. Null is allowed by
     * the setter's contract.
     */
    @Bindable
    protected ThematicCategoryPromotion mItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setItem(@Nullable ThematicCategoryPromotion item);

}
