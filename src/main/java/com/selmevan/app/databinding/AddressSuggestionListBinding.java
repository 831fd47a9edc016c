/*
 * Abstract binding for a container layout that holds a RecyclerView of address suggestions plus a
 * bindable Integer position. The two static inflate overloads build an instance from the
 * item_address_suggestion_list_container layout. The three-argument overload supplies
 * DataBindingUtil's default component to the four-argument one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class AddressSuggestionListBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null is possible as well as a number.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final RecyclerView suggestionList;

  protected AddressSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionList = suggestionList;
  }

  /**
   * Passes the inflater, parent and attach flag unchanged. When attachToRoot is true, root must be
   * non-null to receive the view.
   */
  @NonNull
  public static AddressSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal which binding class to return for this layout id.
    return ViewDataBinding.<AddressSuggestionListBinding>inflateInternal(inflater, R.layout.item_address_suggestion_list_container, root, attachToRoot, component);
  }

  /**
   * Accepts null, so the position field can be left unset.
   */
  public abstract void setPosition(@Nullable Integer position);
}
