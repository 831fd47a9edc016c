/*
 * Abstract binding for a tabbed screen. It stores a TabLayout and a ViewPager together with
 * labels, a search field, an action button and a bottom bar. It exposes one setter for a nullable
 * UserViewModel. All the view references are final and are assigned in the constructor after
 * ViewDataBinding is initialised.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.viewmodel.auth.UserViewModel;
import com.selmevan.app.helper.ui.CustomEditText;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * The tab strip comes from the Material components library and sits alongside the androidx
   * ViewPager below. This class does not link the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order is positional and differs from the field declaration order. Several TextView
   * parameters are adjacent, so a swap would still compile.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, Button actionButton, CustomEditText searchInput,
      TextView statusText, LinearLayout tabContainer, TextView countText, RelativeLayout bottomBar,
      TabLayout tabLayout, ViewPager viewPager, RelativeLayout toolbarContainer) {
    // Java requires the super call before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.statusText = statusText;
    this.tabContainer = tabContainer;
    this.countText = countText;
    this.bottomBar = bottomBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Takes a UserViewModel under the name pagerState, and null is allowed.
   */
  public abstract void setPagerState(@Nullable UserViewModel pagerState);
}
