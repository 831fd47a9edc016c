package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.LiveWidgetContent;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class LiveWidgetHeaderBinding extends ViewDataBinding {

    /**
     * Subclasses must pass views in the order card, image, icon, title. Swapping the two ImageView
     * arguments would still compile, but it would bind image and icon the wrong way round.
     */
    protected LiveWidgetHeaderBinding(Object component, View root, int localFieldCount,
            CardView card, ImageView image, ImageView icon, TextView title) {
        // super comes first, as Java requires. After that, each view is stored exactly once in a
        // final field.
        super(component, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Inflates the layout file associated with {@link LiveWidgetHeaderBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static LiveWidgetHeaderBinding inflateLiveWidget(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. Pass a null root to inflate without
        // a parent, in which case attachToRoot has no effect.
        return inflateLiveWidgetWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link LiveWidgetHeaderBinding} and binds the views within it.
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

    public static LiveWidgetHeaderBinding inflateLiveWidgetWithComponent(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast succeeds only if the binding produced for this layout extends this class;
        // otherwise ClassCastException.
        return (LiveWidgetHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_widget_header, root, attachToRoot, component);
    }

    /**
     * Bindable, so a change of content can be announced by property id. setItem accepts null.
     */
    @Bindable
    protected LiveWidgetContent mItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setItem(@Nullable LiveWidgetContent item);

}
