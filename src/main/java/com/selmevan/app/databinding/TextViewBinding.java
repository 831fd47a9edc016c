/*
 * Abstract binding exposing one text view and one bindable ProductSuggestion; setValue is
 * abstract, so an implementing subclass decides how the suggestion reaches mValue and the text.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model.ProductSuggestion;

public abstract class TextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected ProductSuggestion mValue;

  /**
   * The superclass is constructed first, then the single text view is stored in its final field.
   */
  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setValue(@Nullable ProductSuggestion value);
}
