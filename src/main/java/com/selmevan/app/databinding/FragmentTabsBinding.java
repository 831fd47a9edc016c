/*
 * Exposes an account header with icon, title, subtitle and footer texts, two buttons, a divider,
 * and a tab strip above a ViewPager. It also holds three bindable values: an AccountViewModel and
 * two Boolean flags, mShowTabs and mShowButtons. Twelve views reach the constructor and ten are
 * stored, leaving out the inner linear layout and the extra title text. Concrete subclasses
 * implement the three setters.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.viewmodel.auth.AccountViewModel;

public abstract class FragmentTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Boxed Boolean: before any setter call it is null, not false.
   */
  @Bindable
  protected Boolean mShowTabs;

  /**
   * Follows the same three-state rule as mShowTabs: true, false or null.
   */
  @Bindable
  protected Boolean mShowButtons;

  protected FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Button firstButton, Button secondButton,
      LinearLayout containerLinearLayout, TextView titleView, TextView subtitleView,
      RelativeLayout containerLayout, TextView titleTextView, TextView footerText, View dividerView,
      TabLayout tabLayout, ViewPager viewPager) {
    // Runs before the fields are assigned, because Java requires the superclass constructor call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  public abstract void setShowTabs(@Nullable Boolean showTabs);

  public abstract void setShowButtons(@Nullable Boolean showButtons);
}
