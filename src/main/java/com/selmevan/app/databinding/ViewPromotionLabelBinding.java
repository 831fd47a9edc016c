/*
 * Gives the promotion label layout's binding type its creation entry points: inflate overloads
 * that supply the default component or a null parent and then reach inflateInternal with
 * R.layout.view_promotion_label, and bind for a view already inflated. It extends ViewDataBinding
 * and adds no fields.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.view_promotion_label.
 */
public abstract class ViewPromotionLabelBinding extends ViewDataBinding {
  /**
   * Hands its arguments to ViewDataBinding as they are.
   */
  protected ViewPromotionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPromotionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() for the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromotionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return a ViewPromotionLabelBinding.
    return ViewDataBinding.<ViewPromotionLabelBinding>inflateInternal(inflater, R.layout.view_promotion_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPromotionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached: the caller must place the root view itself.
    return inflate(inflater, null, false);
  }

  public static ViewPromotionLabelBinding bind(@NonNull View view) {
    // Throws ClassCastException if the view is bound to another binding type.
    return (ViewPromotionLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_promotion_label);
  }
}
