/*
 * Types the overlay permission dialog's binding. It exposes the cancel and confirm RoundTextViews
 * as final fields and holds one OverlayPermissionTextModel variable, whose setter a concrete
 * subclass provides. The static inflate and bind overloads resolve tvu_overlay_permission_dialog
 * through ViewDataBinding, falling back to the default binding component.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.view.RoundTextView;
import com.bytedance.live.sdk.player.model.OverlayPermissionTextModel;

/**
 * Binding for the tvu_overlay_permission_dialog layout: the texts and the cancel and confirm buttons.
 */
public abstract class TvuOverlayPermissionDialogBinding extends ViewDataBinding {

    /**
     * Public and final so holders can reach the button directly; it is set once in the
     * constructor.
     */
    @NonNull
    public final RoundTextView cancelButton;
    @NonNull
    public final RoundTextView confirmButton;
    /**
     * Null until the subclass's setter writes it; getOverlayPermissionTextModel returns it as is.
     */
    @Bindable
    protected OverlayPermissionTextModel mOverlayPermissionTextModel;

    /**
     * Both buttons are RoundTextViews, so a subclass that swapped the two arguments would compile
     * and bind them to the wrong fields.
     */
    protected TvuOverlayPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView cancelButton, RoundTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
    public abstract void setOverlayPermissionTextModel(@Nullable OverlayPermissionTextModel overlayPermissionTextModel);

    @Nullable
    public OverlayPermissionTextModel getOverlayPermissionTextModel() {
        return mOverlayPermissionTextModel;
    }

    @NonNull
    public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (TvuOverlayPermissionDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_overlay_permission_dialog, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuOverlayPermissionDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_overlay_permission_dialog, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of an inflated tvu_overlay_permission_dialog layout.
     */
    public static TvuOverlayPermissionDialogBinding bind(@NonNull View view) {
        // Binds an already inflated dialog root rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuOverlayPermissionDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Deprecated overload that takes an explicit component.
        return (TvuOverlayPermissionDialogBinding)bind(_bindingComponent, view, R.layout.tvu_overlay_permission_dialog);
    }
}
