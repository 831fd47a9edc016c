/*
 * Declares an abstract binding whose one exposed member is an included ViewNotFoundBinding, held
 * as content so callers reach that layout's views through it.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewNotFoundBinding content;

  protected IncludeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout horizontalContainer, LinearLayout linearLayout, ViewNotFoundBinding content,
      LinearLayout overflowContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
