/*
 * Binds a SubMenu and an expanded flag to the item_sub_menu_header layout. It exposes the title,
 * container, arrow, icon, sub-menu RecyclerView and badge views. The three-argument inflate
 * supplies the default binding component, and the four-argument inflate creates the view hierarchy
 * through ViewDataBinding.inflateInternal. After inflation, a caller can set the menu and the
 * expanded state in either order through the two abstract setters.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.model.SubMenu;

public abstract class ItemSubMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView subMenuList;

  @NonNull
  public final ImageView badge;

  @Bindable
  protected SubMenu mMenu;

  @Bindable
  protected Boolean mExpanded;

  protected ItemSubMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout container, ImageView arrow, ImageView icon,
      RecyclerView subMenuList, ImageView badge, LinearLayout headerLayout) {
    // The base constructor must run first; the six final fields are then assigned from the
    // matching arguments, and headerLayout is not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.arrow = arrow;
    this.icon = icon;
    this.subMenuList = subMenuList;
    this.badge = badge;
  }

  /**
   * Accepts null; the concrete subclass maps the menu onto title, icon, badge and list.
   */
  public abstract void setMenu(@Nullable SubMenu menu);

  /**
   * Takes a nullable Boolean, so a caller can pass true, false or null; the concrete binding
   * decides what each state shows.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static ItemSubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so most callers need only an inflater, a parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_sub_menu_header; when root is null, the header view has no parent
    // layout parameters.
    return ViewDataBinding.<ItemSubMenuHeaderBinding>inflateInternal(inflater, R.layout.item_sub_menu_header, root, attachToRoot, component);
  }
}
