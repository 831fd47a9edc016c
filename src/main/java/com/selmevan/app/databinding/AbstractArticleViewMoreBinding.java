/*
 * Typed view holder for a list layout with a "view more" row; it carries an ArticleListView as a
 * bindable variable for a concrete subclass to apply.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.module.home.ui.view.ArticleListView;

public abstract class AbstractArticleViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewMoreText;

  @Bindable
  protected ArticleListView articleListView;

  /**
   * Only the TextView argument is kept; the RecyclerView, divider and button are received but not
   * stored here.
   */
  protected AbstractArticleViewMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articleListRecyclerView, TextView articleListViewMore,
      View viewMoreDivider, Button viewMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreText = articleListViewMore;
  }
}
