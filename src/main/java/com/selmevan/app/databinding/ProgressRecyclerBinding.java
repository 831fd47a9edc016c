package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a ProgressBar, a RecyclerView and an ImageView from a list layout, with a bindable Boolean
 * loading field. The constructor keeps the three views as final fields for direct access.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView image;

  @Bindable
  protected Boolean loading;

  protected ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, Guideline topGuide, RecyclerView recycler, ImageView image) {
    // Java runs the base constructor before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycler = recycler;
    this.image = image;
  }
}
