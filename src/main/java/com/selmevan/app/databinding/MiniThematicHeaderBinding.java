/*
 * Binding type for a small themed header in a CardView, driven by two independent inputs: a
 * DynamicDisplaySlotStyle and a title string. Either setter can be called alone, and the concrete
 * subclass combines whichever values are present when bindings run. Callers obtain it through the
 * inflate factories below.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.DynamicDisplaySlotStyle;

public abstract class MiniThematicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected DynamicDisplaySlotStyle mItem;

  /**
   * Kept apart from the style item, so the header text can change without replacing the style.
   */
  @Bindable
  protected String mTitle;

  protected MiniThematicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable DynamicDisplaySlotStyle item);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static MiniThematicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniThematicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mini_thematic_header; with attachToRoot false, the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<MiniThematicHeaderBinding>inflateInternal(inflater, R.layout.item_mini_thematic_header, root, attachToRoot, component);
  }
}
