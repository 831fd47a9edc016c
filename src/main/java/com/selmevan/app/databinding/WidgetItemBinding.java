/*
 * Binds a card item from R.layout.item_health_beauty_header, a CardView wrapping an ImageView, to
 * a HomeCategoryInfo passed to setCategoryInfo, which a subclass implements. Instances come from
 * the static inflate methods.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.HomeCategoryInfo;

public abstract class WidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected HomeCategoryInfo mCategoryInfo;

  protected WidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setCategoryInfo(@Nullable HomeCategoryInfo categoryInfo);

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; with a null root, the
    // inflated card gets none from a parent.
    return ViewDataBinding.<WidgetItemBinding>inflateInternal(inflater, R.layout.item_health_beauty_header, root, attachToRoot, component);
  }
}
