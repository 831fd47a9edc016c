/*
 * Binds an ArticleTag, not a string, to a single TextView through the abstract setTitle; the class
 * declares no inflate method.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.ArticleTag;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Typed as ArticleTag despite the name, so the implementation picks what text to take from it.
   */
  @Bindable
  protected ArticleTag title;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTitle(@Nullable ArticleTag title);
}
