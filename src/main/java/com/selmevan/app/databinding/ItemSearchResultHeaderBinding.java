/*
 * Typed view holder for a search-result header that switches between result, empty, not-found and
 * loading layouts and offers a load-more text view; it is built from item_search_result_header by
 * the inflate overloads. State arrives through fourteen abstract setters for Boolean and Integer
 * values, and five of those values can be read back through plain getters over the m-prefixed
 * fields.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemSearchResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * A nested binding rather than a plain view, so the inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewNotFoundBinding notFoundView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final android.widget.TextView loadMoreButton;

  /**
   * The m-prefixed fields back the public getters below; each is null until its setter runs.
   */
  @Bindable
  protected Boolean mExpandable;

  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected Boolean mFillParent;

  @Bindable
  protected Boolean mHasMore;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean showResult;

  @Bindable
  protected Boolean showEmpty;

  @Bindable
  protected Boolean showLoading;

  @Bindable
  protected Integer count;

  @Bindable
  protected Boolean notFound;

  @Bindable
  protected Boolean orderingVisible;

  @Bindable
  protected Boolean locked;

  /**
   * The error LinearLayout is received but not stored; the other seven views become fields, with
   * searchResultHeader kept as headerLayout.
   */
  protected ItemSearchResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout resultLayout, ConstraintLayout searchResultHeader,
      RelativeLayout emptyLayout, LinearLayout errorLayout, ViewNotFoundBinding notFoundView,
      LinearLayout loadingLayout, RelativeLayout headerContainer,
      android.widget.TextView loadMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.notFoundView = notFoundView;
    this.loadingLayout = loadingLayout;
    this.headerLayout = searchResultHeader;
    this.headerContainer = headerContainer;
    this.loadMoreButton = loadMoreButton;
  }

  public abstract void setShowResult(@Nullable Boolean showResult);

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  /**
   * Declared without a matching field in this class, as is setShowHeader.
   */
  public abstract void setShowError(@Nullable Boolean showError);

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setNotFound(@Nullable Boolean notFound);

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  public abstract void setOrderingVisible(@Nullable Boolean orderingVisible);

  public abstract void setLocked(@Nullable Boolean locked);

  public abstract void setExpandable(@Nullable Boolean expandable);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setFillParent(@Nullable Boolean fillParent);

  public abstract void setHasMore(@Nullable Boolean hasMore);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns the stored value as is, so callers must handle null when setExpandable has not run.
   */
  @Nullable
  public Boolean getExpandable() {
    return mExpandable;
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public Boolean getFillParent() {
    return mFillParent;
  }

  @Nullable
  public Boolean getHasMore() {
    return mHasMore;
  }

  @Nullable
  public Integer getPosition() {
    // Same null rule as the other getters; no bounds are checked on the position.
    return mPosition;
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was registered, to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding the
    // runtime creates as this type.
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, root, attachToRoot, component);
  }
}
