/*
 * Binds the widget layout, keeping its button, two RecyclerViews, several containers, text views,
 * a divider and an image as final fields. There are no bindable properties, so a caller fills the
 * lists and texts through these fields. Instances come from inflate, which uses the default
 * component, or from inflateWithComponent, both loading R.layout.view_widget.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class WidgetBinding3 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the RecyclerView passed as bannerRecyclerView, separate from recyclerView; each one
   * needs its own adapter before it shows items.
   */
  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * Arguments are stored by position under different names: imageView2 becomes imageView,
   * bannerRecyclerView becomes gridRecyclerView, footer becomes footerContainer and titleView2
   * becomes footerView, so the order of same-typed arguments decides which view each field holds.
   */
  protected WidgetBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button button, RecyclerView recyclerView, LinearLayout container,
      TextView titleView, TextView subtitleView, LinearLayout header, View divider,
      LinearLayout listContainer, TextView emptyView, ImageView imageView2,
      RecyclerView bannerRecyclerView, LinearLayout footer, TextView titleView2,
      RelativeLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.listContainer = listContainer;
    this.emptyView = emptyView;
    this.imageView = imageView2;
    this.gridRecyclerView = bannerRecyclerView;
    this.footerContainer = footer;
    this.footerView = titleView2;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static WidgetBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static WidgetBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetBinding3)inflateInternal(inflater, R.layout.view_widget, root, attachToRoot, component);
  }
}
