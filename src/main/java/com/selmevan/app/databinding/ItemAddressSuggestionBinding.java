/*
 * Abstract binding for an address suggestion row. It exposes the root_layout container and holds
 * two bindable inputs: a visibility Boolean and the selected AddressSuggestion. Subclasses
 * implement the setters, and the getters return the stored fields. The static inflate and bind
 * methods create the binding for R.layout.item_address_suggestion, or attach one to an existing
 * view, through ViewDataBinding, using the default DataBindingComponent unless one is given.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.item_address_suggestion.
 */
public abstract class ItemAddressSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * A nullable Boolean: ItemAddressSuggestionBindingImpl shows its view only when this unboxes to
   * true, and null counts as false.
   */
  @Bindable
  protected java.lang.Boolean mVisible;

  /**
   * Null until setSelectedItem is called.
   */
  @Bindable
  protected com.selmevan.app.model2.AddressSuggestion mSelectedItem;

  protected ItemAddressSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);

  @Nullable
  public java.lang.Boolean getVisible() {
    return mVisible;
  }

  public abstract void setSelectedItem(@Nullable com.selmevan.app.model2.AddressSuggestion selectedItem);

  @Nullable
  public com.selmevan.app.model2.AddressSuggestion getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressSuggestionBinding>inflateInternal(inflater, R.layout.item_address_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  public static ItemAddressSuggestionBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ItemAddressSuggestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_address_suggestion);
  }
}
