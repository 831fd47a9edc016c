/*
 * Base binding type for the item_beginners_guide layout, with no view fields of its own. Every
 * inflate overload ends in inflateInternal with that layout id, and bind attaches a binding to a
 * view that was already inflated.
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
 * Binding for R.layout.item_beginners_guide.
 */
public abstract class ItemBeginnersGuideBinding extends ViewDataBinding {
  protected ItemBeginnersGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers of this overload never pass
    // one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeginnersGuideBinding>inflateInternal(inflater, R.layout.item_beginners_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the view comes back detached and the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ItemBeginnersGuideBinding bind(@NonNull View view) {
    // The layout id tells bind which binding to build. The cast to this type relies on the view
    // coming from item_beginners_guide.
    return (ItemBeginnersGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_beginners_guide);
  }
}
