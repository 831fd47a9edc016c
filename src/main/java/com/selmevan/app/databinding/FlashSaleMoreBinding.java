/*
 * Binds the flash-sale "more" item from R.layout.item_flash_sale_more. It exposes only the root
 * ConstraintLayout and the more button, and has no bindable variables, so click handling and
 * content are set by the caller on these fields.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class FlashSaleMoreBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button moreButton;

  /**
   * Only rootLayout and moreButton are stored. The ImageView argument is accepted in its place
   * between them, so argument order must still match the layout.
   */
  protected FlashSaleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeButton, Button moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moreButton = moreButton;
  }

  @NonNull
  public static FlashSaleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashSaleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and casts in one step. A null root means no layout parameters are inherited, and
    // attachToRoot then has no parent to attach to.
    return ViewDataBinding.<FlashSaleMoreBinding>inflateInternal(inflater, R.layout.item_flash_sale_more, root, attachToRoot, component);
  }
}
