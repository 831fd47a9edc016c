/*
 * Binds a search screen: clear, back and share buttons, a text input, search button and keyword
 * containers, an overlay, a result RecyclerView and a Toolbar. Its one bindable value, a
 * SearchViewModel, is held in mFilter and written through setFilter, which a concrete subclass
 * implements.
 */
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

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout searchKeywordContainer;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field is named mFilter, but its setter is setFilter, so the layout's expressions refer to
   * it under that setter's name.
   */
  @Bindable
  protected SearchViewModel mFilter;

  /**
   * searchIcon is passed in but kept in no field; all the other view arguments are stored under
   * their own names.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, ImageButton backButton, ImageView searchIcon, EditText searchInput,
      LinearLayout searchButton, ConstraintLayout searchLayout, LinearLayout searchKeywordContainer,
      FrameLayout overlay, ImageButton shareButton, RecyclerView resultList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.searchKeywordContainer = searchKeywordContainer;
    this.overlay = overlay;
    this.shareButton = shareButton;
    this.resultList = resultList;
    this.toolbar = toolbar;
  }

  public abstract void setFilter(@Nullable SearchViewModel filter);
}
