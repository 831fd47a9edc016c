/*
 * Supplies typed helpers that produce a binding for the club-label placeholder layout, either by
 * inflating the layout or by attaching to a view already inflated from it. The inflate variants
 * narrow down to the one that sends the layout id and a component to inflateInternal. The default
 * component is used where no component is passed.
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
 * Binding for R.layout.placeholder_zmile_club_label_view.
 */
public abstract class PlaceholderZmileClubLabelViewBinding extends ViewDataBinding {
  protected PlaceholderZmileClubLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderZmileClubLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderZmileClubLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class is returned.
    return ViewDataBinding.<PlaceholderZmileClubLabelViewBinding>inflateInternal(inflater, R.layout.placeholder_zmile_club_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderZmileClubLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so placing the root view is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  public static PlaceholderZmileClubLabelViewBinding bind(@NonNull View view) {
    // For views inflated from this layout only. The cast expects the binding found for the view to
    // be of this type.
    return (PlaceholderZmileClubLabelViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.placeholder_zmile_club_label_view);
  }
}
