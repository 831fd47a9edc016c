/*
 * Abstract data binding for a collapsing header layout that pairs a Promotion with a
 * PromotionViewModel. It keeps final references to the background image, action and back buttons,
 * content layout, header text and toolbar, so screen code can reach them directly. The two
 * bindable variables are set through abstract setters that a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmevan.app.model2.Promotion;
import com.selmevan.app.promotion.viewmodel.PromotionViewModel;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Promotion product;

  /**
   * Bindable view model for the header's state, set through setDetailState and also nullable.
   */
  @Bindable
  protected PromotionViewModel detailState;

  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageBackground,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameHeader, Button buttonAction,
      LinearLayout layoutContent, TextView textTitle, ImageButton buttonBack, TextView textHeader,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.buttonAction = buttonAction;
    this.layoutContent = layoutContent;
    this.buttonBack = buttonBack;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  public abstract void setProduct(@Nullable Promotion product);

  public abstract void setDetailState(@Nullable PromotionViewModel detailState);
}
