package com.selmevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.discover.viewmodel.SearchViewModel;

/**
 * View references for the search screen. A SearchViewModel is bound as the filter variable.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchViewModel filter;

  /**
   * Three ImageButtons (clear, back, close) and two LinearLayouts arrive by position. Swapping
   * same-typed arguments still compiles but binds the wrong views.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, ImageButton backButton, ImageView searchIcon, EditText searchInput,
      LinearLayout filterLayout, ConstraintLayout container, LinearLayout resultsLayout,
      FrameLayout overlay, ImageButton closeButton, RecyclerView resultList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.filterLayout = filterLayout;
    this.container = container;
    this.resultsLayout = resultsLayout;
    this.overlay = overlay;
    this.closeButton = closeButton;
    this.resultList = resultList;
    this.toolbar = toolbar;
  }

  /**
   * May be given null. The filter field stays null until it is set.
   */
  public abstract void setFilter(@Nullable SearchViewModel filter);
}
